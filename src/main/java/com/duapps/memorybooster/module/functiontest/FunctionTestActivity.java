/*
 * Closes itself as soon as it is created when ActivityManager reports that a test monkey is
 * driving the device; otherwise it stays open.
 */
package com.duapps.memorybooster.module.functiontest;

import android.app.ActivityManager;
import android.os.Bundle;

import com.duapps.memorybooster.base.BaseActivity;

public class FunctionTestActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (am.isUserAMonkey()) {
            finish();
        }
    }
}
