package com.duapps.memorybooster.module.landingpage;

import com.b.a.am;
import com.b.a.at;

class StarFadeListener implements at {
    final CompleteMarkStarView starView;
    
    boolean awaitingFadeOut;

    StarFadeListener(CompleteMarkStarView parent){
        starView = parent;
        awaitingFadeOut = true;
    }
    
    @Override
    public void a(am animation) {
        float curValue = (Float) animation.l();
        com.b.c.a_2.d(starView.checkView, curValue);
        com.b.c.a_2.e(starView.checkView, curValue);
        // Notifies only the first time the value reaches 0, so the result page is not shown twice.
        // When no listener is set, the call is skipped.
        if(curValue <= 0.0f && awaitingFadeOut){
            awaitingFadeOut = false;
            if(starView.animationListener != null){
                starView.animationListener.onAnimationEnd();
            }
        }
    }
}
