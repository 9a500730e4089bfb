/*
 * Per-frame listener for the pop-in stage that copies the X animator's value to both scales of the
 * check mark. The first time the value reaches 1, it posts a FadeOutTask to the view one second
 * later.
 */
package com.duapps.memorybooster.module.landingpage;

import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;

class StarScaleListener implements ValueAnimator.AnimatorUpdateListener {
    final CompleteMarkStarView starView;
    
    boolean completed;

    StarScaleListener(CompleteMarkStarView parent){
        starView = parent;
        completed = false;
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float curValue = (Float) animation.getAnimatedValue();
        ViewHelper.setScaleX(starView.checkView, curValue);
        ViewHelper.setScaleY(starView.checkView, curValue);
        // The 0, 1, 0.8, 1 sequence reaches 1 twice, and the flag keeps the second time from
        // posting another task.
        if(!completed && curValue >= 1.0f){
            completed = true;
            starView.postDelayed(new FadeOutTask(this), 1000);
        }
    }
    
}
