/*
 * Shows the result header when the list fade starts. When the fade ends, it hides each of the
 * fragment's animated views.
 */
package com.duapps.memorybooster.main;

import android.animation.Animator;
import android.view.View;

import android.animation.AnimatorListenerAdapter;

class ListFadeListener extends AnimatorListenerAdapter {

	final BoostMainFragment fragment;

	ListFadeListener(BoostMainFragment fragment) {
		this.fragment = fragment;
	}

	public void onAnimationStart(Animator animation) {

		fragment.resultHeader.setVisibility(View.VISIBLE);
	}

	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);

		for (View view : fragment.animatedViews) {
			view.setVisibility(View.INVISIBLE);
		}

		// The header is set visible again at the end in case anything hid it during the fade.
		fragment.resultHeader.setVisibility(View.VISIBLE);
	}

}
