/*
 * Moves LandingPageActivity to its completion animation when the animation it is attached to ends,
 * which is the single-app slide-out; start and repeat events are ignored.
 */
package com.duapps.memorybooster.module.landingpage;

import android.view.animation.Animation;

class AnimationEndListener implements Animation.AnimationListener {
    final LandingPageActivity activity;

    AnimationEndListener(LandingPageActivity parent) {
        activity = parent;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.showCompletion();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
