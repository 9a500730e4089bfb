/*
 * preload only logs the type.
 */
package com.duapps.resultcard.ui;

import android.content.Context;
import android.util.Log;

import com.duapps.resultcard.EntryType;

/** Stand-in for the result-card page's card loader: it logs the preload. */
public class ResultCardHelper {

    public static void preload(Context context, EntryType type) {
        Log.i("ResultCardHelper", "preload " + type);
    }
}
