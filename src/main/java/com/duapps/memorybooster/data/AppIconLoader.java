/*
 * Fills a data.AppInfo's label and icon in place from the PackageManager, on whatever thread calls
 * it, and returns nothing.
 */
package com.duapps.memorybooster.data;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppIconLoader {

    /** Fills the app's label and icon; a package that is not installed keeps its name as label. */
    public static void load(Context context, AppInfo app) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(app.packageName, 0);
            app.icon = info.loadIcon(pm);
            app.appName = info.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // The icon stays null here, so AppListAdapter keeps showing the default icon for this
            // app.
            app.appName = app.packageName;
        }
    }
}
