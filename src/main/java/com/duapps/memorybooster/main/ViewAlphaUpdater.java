/*
 * Copies the animator's current value onto the alpha of each of the fragment's animated views, so
 * they all fade together.
 */
package com.duapps.memorybooster.main;

import android.animation.ValueAnimator;
import android.view.View;

class ViewAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {

	final BoostMainFragment fragment;

	ViewAlphaUpdater(BoostMainFragment fragment) {
		this.fragment = fragment;
	}

	public void onAnimationUpdate(ValueAnimator animation) {
		for (View view : fragment.animatedViews) {
			// The value is cast to Float, so this listener only fits a float animator such as
			// ValueAnimator.ofFloat. Any other value type throws ClassCastException.
			view.setAlpha((Float) animation.getAnimatedValue());
		}
	}

}
