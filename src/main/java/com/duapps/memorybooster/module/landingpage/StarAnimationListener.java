/*
 * Single-method callback, onAnimationEnd, taking no arguments.
 */
package com.duapps.memorybooster.module.landingpage;

interface StarAnimationListener {
    void onAnimationEnd();
}
