/*
 * Runnable that calls fadeOut on the starView of the StarScaleListener it was given, whenever it
 * is run.
 */
package com.duapps.memorybooster.module.landingpage;

class FadeOutTask implements Runnable {
    final StarScaleListener listener;

    FadeOutTask(StarScaleListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.starView.fadeOut();
    }
}
