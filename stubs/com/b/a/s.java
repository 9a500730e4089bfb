package com.b.a;

import android.animation.ObjectAnimator;

/**
 * Stand-in for the animation library's object animator; hands on to
 * android.animation.ObjectAnimator.
 */
public class s extends am {

    s(ObjectAnimator animator) {
        super(animator);
    }

    /** Animates the target's float property over the values. */
    public static s a(Object target, String property, float[] values) {
        return new s(ObjectAnimator.ofFloat(target, property, values));
    }

    /** Sets the duration. */
    public s a(long duration) {
        animator.setDuration(duration);
        return this;
    }
}
