package com.duapps.memorybooster.main;

import android.animation.Animator;

import android.animation.AnimatorListenerAdapter;

class SafeAnimationEndListener extends AnimatorListenerAdapter {

	final BoostMainFragment fragment;

	SafeAnimationEndListener(BoostMainFragment fragment) {
		this.fragment = fragment;
	}

	public void onAnimationEnd(Animator animation) {
		// Skips the result page if the fragment is detached, has no activity, or its activity is
		// finishing when the animation ends.
		if (!fragment.isDetached() && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
			fragment.showResultPage();
		}
	}

}
