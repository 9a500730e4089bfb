/*
 * Package and size never change; every app starts selected, and appName and icon stay null until
 * loaded, which AppListAdapter checks to decide whether to start a load.
 */
package com.duapps.memorybooster.data;

import android.graphics.drawable.Drawable;

/**
 * A running app in the main list: its size in bytes, whether it is chosen for the boost, and the
 * label and icon that AppIconLoader fills in.
 */
public class AppInfo {

    public final String packageName;
    public final long size;
    public boolean selected = true;
    public String appName;
    public Drawable icon;

    public AppInfo(String packageName, long size) {
        this.packageName = packageName;
        this.size = size;
    }
}
