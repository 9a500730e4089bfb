/*
 * After the flip animation ends, puts the flipped view back at no Y rotation and visible, then
 * hands control to the fragment's onFlipDone.
 */
package com.duapps.memorybooster.main;

import android.animation.Animator;
import android.view.View;

import android.animation.AnimatorListenerAdapter;

class FlipEndListener extends AnimatorListenerAdapter {

	final BoostMainFragment fragment;

	FlipEndListener(BoostMainFragment fragment) {
		this.fragment = fragment;
	}

	public void onAnimationEnd(Animator animation) {
		// The rotation is reset so the view is not left edge-on or mirrored when it is shown
		// again.
		fragment.flipView.setRotationY(0);
		fragment.flipView.setVisibility(View.VISIBLE);
		fragment.onFlipDone();
	}

}
