/*
 * Wraps an ApplicationInfo and loads its label and icon from the PackageManager once, at
 * construction, so later reads are plain field gets.
 */
package com.duapps.memorybooster.apps;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * An installed app with its label and icon loaded.
 */
public class AppInfo {

    private final ApplicationInfo applicationInfo;
    private final String label;
    private final Drawable icon;

    /**
     * The loading runs on the calling thread, which is why AppLoadThread builds these off the UI
     * thread.
     */
    public AppInfo(PackageManager pm, ApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
        this.label = applicationInfo.loadLabel(pm).toString();
        this.icon = applicationInfo.loadIcon(pm);
    }

    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public String getLabel() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }
}
