/*
 * One shared instance; the context is ignored.
 */
package com.daldato.lockscreen;

import android.content.Context;
import android.util.Log;

/** Stand-in for the lock-screen SDK: it logs the scheme it is given. */
public class LockScreenManager {
    private static final LockScreenManager instance = new LockScreenManager();

    public static LockScreenManager getInstance(Context context) {
        return instance;
    }

    public void setScheme(LockScreenScheme scheme) {
        Log.i("LockScreenManager", "setScheme " + scheme);
    }
}
