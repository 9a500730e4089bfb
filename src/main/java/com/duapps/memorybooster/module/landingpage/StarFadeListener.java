/*
 * Drives the shrink stage started by CompleteMarkStarView.fadeOut. Each frame copies the animated
 * value to both scales of the check mark, and the first frame at or below zero notifies the view's
 * animation listener.
 */
package com.duapps.memorybooster.module.landingpage;

import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;

class StarFadeListener implements ValueAnimator.AnimatorUpdateListener {
    final CompleteMarkStarView starView;
    
    boolean awaitingFadeOut;

    StarFadeListener(CompleteMarkStarView parent){
        starView = parent;
        awaitingFadeOut = true;
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float curValue = (Float) animation.getAnimatedValue();
        ViewHelper.setScaleX(starView.checkView, curValue);
        ViewHelper.setScaleY(starView.checkView, curValue);
        // The flag keeps a repeated zero frame from notifying the listener a second time.
        if(curValue <= 0.0f && awaitingFadeOut){
            awaitingFadeOut = false;
            if(starView.animationListener != null){
                starView.animationListener.onAnimationEnd();
            }
        }
    }
}
