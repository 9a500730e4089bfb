package com.b.a;

import android.animation.ValueAnimator;

/**
 * Stand-in for the animation library's value animator (short names); hands on to
 * android.animation.ValueAnimator.
 */
public class am {
    final ValueAnimator animator;

    am(ValueAnimator animator) {
        this.animator = animator;
    }

    /** A float animator over the values. */
    public static am b(float... values) {
        return new am(ValueAnimator.ofFloat(values));
    }

    /** Sets the duration. */
    public am b(long duration) {
        animator.setDuration(duration);
        return this;
    }

    /** Adds an update listener. */
    public void a(at listener) {
        animator.addUpdateListener(animation -> listener.a(this));
    }

    /** Starts. */
    public void a() {
        animator.start();
    }

    /** The animated value. */
    public Object l() {
        return animator.getAnimatedValue();
    }
}
