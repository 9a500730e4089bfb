/*
 * Stage two of the result animation. When the fade-in ends, it waits 1000 ms and then, over 600
 * ms, fades out the cup and the release text while sliding the text up. The end of that fade-out
 * opens the result page.
 */
package com.duapps.memorybooster.main;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

class ResultFadeListener extends AnimationListenerAdapter {

	final BoostResultFragment fragment;

	ResultFadeListener(BoostResultFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		super.onAnimationEnd(animation);
		AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
		fadeOut.setFillAfter(true);
		fadeOut.setDuration(600);
		// The Y end value of -3 with RELATIVE_TO_SELF moves the text up by three times its own
		// height. The X values stay at 0.
		TranslateAnimation translateAnimation = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, -3f);
		translateAnimation.setFillAfter(true);
		translateAnimation.setDuration(600);
		// Both parts wait 1000 ms so the message stays readable before it leaves. fadeOut gets the
		// same offset below.
		translateAnimation.setStartOffset(1000);
		fadeOut.setAnimationListener(new ResultPageListener(this));
		// Clearing the finished fade-in before setting the new set keeps the text from holding the
		// old animation.
		fragment.releaseText.clearAnimation();
		AnimationSet animationSet = new AnimationSet(true);
		animationSet.addAnimation(translateAnimation);
		animationSet.addAnimation(fadeOut);
		fadeOut.setStartOffset(1000);
		// Fill-after on the set and its parts keeps the text faded and moved once done, so it does
		// not jump back.
		animationSet.setFillAfter(true);
		fragment.releaseText.setAnimation(animationSet);
		// The same fadeOut object goes in the text's set and on the cup. setAnimation only
		// attaches it; it runs when the views are next drawn.
		fragment.cupView.setAnimation(fadeOut);
	}

}
