/*
 * Callback that ProcessFeatureView.playCleanAnimation calls when its fade ends.
 */
package com.duapps.memorybooster.module.landingpage;

interface OnFinishListener {
    void onFinish();
}
