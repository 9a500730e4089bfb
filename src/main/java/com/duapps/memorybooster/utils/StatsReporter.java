/*
 * Lazily created single reporter whose methods each write one info line to the log under the tag
 * StatsReporter.
 */
package com.duapps.memorybooster.utils;

import android.content.Context;
import android.util.Log;

/**
 * Usage events. They go to the log, which stands for the analytics service.
 */
public class StatsReporter {

    private static final String TAG = "StatsReporter";
    private static StatsReporter instance;

    /**
     * synchronized so concurrent first calls still create only one instance.
     */
    public static synchronized StatsReporter getInstance(Context context) {
        if (instance == null) {
            instance = new StatsReporter();
        }
        return instance;
    }

    public void report(String category, String action, int value) {
        // E.g. report("boost", "click", 1) logs "boost click 1".
        Log.i(TAG, category + " " + action + " " + value);
    }

    public void reportEntry(int entry) {
        Log.i(TAG, "entry " + entry);
    }
}
