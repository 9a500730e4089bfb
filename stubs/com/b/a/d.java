package com.b.a;

import android.animation.Animator;
import android.animation.AnimatorSet;

/** Stand-in for the animation library's animator set; hands on to android.animation.AnimatorSet. */
public class d {
    private final AnimatorSet set = new AnimatorSet();

    /** Plays the animators together. */
    public void a(am... animators) {
        Animator[] list = new Animator[animators.length];
        for (int i = 0; i < animators.length; i++) {
            list[i] = animators[i].animator;
        }
        set.playTogether(list);
    }

    /** Starts. */
    public void a() {
        set.start();
    }
}
