/*
 * Opens the result page as soon as the animation it listens to ends, without checking whether the
 * fragment is still attached.
 */
package com.duapps.memorybooster.main;

import android.animation.Animator;

import android.animation.AnimatorListenerAdapter;

class FinishAnimationListener extends AnimatorListenerAdapter {

	final BoostMainFragment fragment;

	FinishAnimationListener(BoostMainFragment fragment) {
		this.fragment = fragment;
	}

	public void onAnimationEnd(Animator animation) {

		fragment.showResultPage();
	}

}
