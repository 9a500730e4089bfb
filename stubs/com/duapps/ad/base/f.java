/*
 * Both calls only log; the context is ignored.
 */
package com.duapps.ad.base;

import android.content.Context;
import android.util.Log;

/** Stand-in for the ad SDK's set-up entry: it logs what it is given. */
public class f {
    private static final String TAG = "AdSdk";

    /** The environment. */
    public static void a(String environment) {
        Log.i(TAG, "environment " + environment);
    }

    /** The license json with the placement ids filled in. */
    public static void a(Context context, String license) {
        Log.i(TAG, "license " + license);
    }
}
