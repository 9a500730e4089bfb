/*
 * The label and icon loads inside apps.AppInfo's constructor run on this thread too, not only the
 * package lookup.
 */
package com.duapps.memorybooster.module.landingpage;

import android.content.pm.PackageManager;

import com.duapps.memorybooster.apps.AppInfo;

/**
 * Loads the app by package off the UI thread and hands it, or null when it is not installed, to
 * AppLoadTask on the UI thread.
 */
class AppLoadThread extends Thread {
    final LandingPageActivity activity;
    private final String packageName;

    AppLoadThread(LandingPageActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        // Stays null when getApplicationInfo throws NameNotFoundException, which the catch
        // absorbs.
        AppInfo app = null;
        try {
            PackageManager pm = activity.getPackageManager();
            app = new AppInfo(pm, pm.getApplicationInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Posted in both outcomes, so AppLoadTask hears about missing packages too.
        activity.runOnUiThread(new AppLoadTask(this, app));
    }
}
