/*
 * When ProcessFeatureView's clean animation finishes, moves LandingPageActivity to its completion
 * animation.
 */
package com.duapps.memorybooster.module.landingpage;

class ProgressDismissListener implements OnFinishListener {
    final LandingPageActivity activity;

    ProgressDismissListener(LandingPageActivity parent) {
        activity = parent;
    }

    @Override
    public void onFinish() {
        activity.showCompletion();
    }

}
