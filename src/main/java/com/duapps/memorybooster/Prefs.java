/*
 * Stores one string, the adpid hash, in the app's private shared preferences file, which it
 * reaches through the Application instance.
 */
package com.duapps.memorybooster;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {

    private static final String PREFS_NAME = "memory_booster";
    private static final String KEY_ADPID_HASH = "adpid_hash";

    private static SharedPreferences preferences() {
        // Needs MemoryBoosterApp.onCreate to have run, since getInstance is null before it.
        return MemoryBoosterApp.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getAdpidHash() {
        return preferences().getString(KEY_ADPID_HASH, null);
    }

    public static void setAdpidHash(String hash) {
        preferences().edit().putString(KEY_ADPID_HASH, hash).apply();
    }
}
