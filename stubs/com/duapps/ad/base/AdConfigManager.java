/*
 * The context is ignored; configs are only logged.
 */
package com.duapps.ad.base;

import android.content.Context;
import android.util.Log;

/** Stand-in for the ad SDK's config manager: it logs each config it is given. */
public class AdConfigManager {
    private static final AdConfigManager instance = new AdConfigManager();

    public static AdConfigManager getInstance(Context context) {
        return instance;
    }

    public void applyConfig(String config) {
        Log.i("AdConfigManager", "applyConfig " + config);
    }
}
