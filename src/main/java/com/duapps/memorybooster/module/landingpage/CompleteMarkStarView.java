/*
 * Custom layout that animates a check-mark image in two stages. playAnimation pops the image in by
 * scaling both axes through 0, 1, 0.8, 1 over 700 ms, and fadeOut shrinks it from 1 to 0 over 300
 * ms. StarScaleListener and StarFadeListener do the per-frame work and read checkView and
 * animationListener directly. The fade stage notifies the listener given to setAnimationListener
 * once the image reaches scale zero.
 */
package com.duapps.memorybooster.module.landingpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import speedbooster.memorycleaner.phonecleaner.phonecooler.R;

public class CompleteMarkStarView extends RelativeLayout {
	
    ImageView checkView;
    
    private View contentView;

    StarAnimationListener animationListener;
    
    public CompleteMarkStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentView = View.inflate(context, R.layout.completemark_star_layout, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        
        // checkView is set only here, which runs when this view is itself inflated from XML, and
        // playAnimation depends on it.
        checkView = (ImageView) contentView.findViewById(R.id.complete_checkview);
    }
    
    public void playAnimation(){
        ObjectAnimator animStarScaleX = ObjectAnimator.ofFloat(checkView, "scaleX", 0f, 1f, 0.8f, 1f);
        ObjectAnimator animStarScaleY = ObjectAnimator.ofFloat(checkView, "scaleY", 0f, 1f, 0.8f, 1f);
        
        checkView.setVisibility(View.VISIBLE);
        animStarScaleX.setDuration(700L);
        animStarScaleY.setDuration(700L);
        
        // Only the X animator gets the listener, because both animators run the same values over
        // the same duration, so its updates drive the Y scale as well.
        animStarScaleX.addUpdateListener(new StarScaleListener(this));
        
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animStarScaleX, animStarScaleY);
        animatorSet.start();
    }
    
    final void fadeOut(){
        ValueAnimator scaleFade = ValueAnimator.ofFloat(1.0F, 0.0F);
        scaleFade.setDuration(300L);
        scaleFade.addUpdateListener(new StarFadeListener(this));
        scaleFade.start();
    }
    
    public void setAnimationListener(StarAnimationListener listener){
        animationListener = listener;
    }
    
    
}
