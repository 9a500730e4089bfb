/*
 * Counts finished animations on the shared fragment counter, and makes the clean button usable
 * once two have ended.
 */
package com.duapps.memorybooster.main;

import android.animation.Animator;

import android.animation.AnimatorListenerAdapter;

class AnimationCountListener extends AnimatorListenerAdapter {

	final BoostMainFragment fragment;

	AnimationCountListener(BoostMainFragment fragment) {
		this.fragment = fragment;
	}

	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		fragment.animationCount++;
		// The count must equal 2 exactly, so a third or later end does nothing here. The clickable
		// check keeps an already enabled button from being enabled again.
		if (fragment.animationCount == 2 && !fragment.cleanButton.isClickable()) {
			fragment.enableCleanButton();
		}
	}

}
