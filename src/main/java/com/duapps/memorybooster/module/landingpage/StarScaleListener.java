package com.duapps.memorybooster.module.landingpage;

import com.b.a.am;
import com.b.a.at;

/**
 * The playAnimation series 0, 1, 0.8, 1 holds 1 twice. The completed flag keeps FadeOutTask from
 * being posted more than once.
 */
class StarScaleListener implements at {
    final CompleteMarkStarView starView;
    
    boolean completed;

    StarScaleListener(CompleteMarkStarView parent){
        starView = parent;
        completed = false;
    }
    
    @Override
    public void a(am animation) {
        float curValue = (Float) animation.l();
        com.b.c.a_2.d(starView.checkView, curValue);
        com.b.c.a_2.e(starView.checkView, curValue);
        if(!completed && curValue >= 1.0f){
            completed = true;
            // The fade is scheduled 1000 ms after the value first reaches 1.
            starView.postDelayed(new FadeOutTask(this), 1000);
        }
    }
    
}
