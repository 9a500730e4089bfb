/*
 * Does nothing but log its arguments.
 */
package com.daldato.dxservice.core;

import android.util.Log;

import java.util.Map;

/** Stand-in for the back-end SDK's settings: it logs what it is given. */
public class DXServiceConfig {
    private static final String TAG = "DXServiceConfig";

    public static void setEnvironment(String environment) {
        Log.i(TAG, "environment " + environment);
    }

    public static void setUrls(Map urls) {
        Log.i(TAG, "urls " + urls);
    }
}
