/*
 * Queues tasks on the main looper, so even a post from the UI thread runs later, not at once.
 */
package com.duapps.memorybooster.common.thread;

import android.os.Handler;
import android.os.Looper;

public class ThreadHelper {

    /** Runs the task on the UI thread. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
