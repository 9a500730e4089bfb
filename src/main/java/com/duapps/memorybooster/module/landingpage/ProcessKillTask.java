/*
 * Stops the background processes of every package in LandingPageActivity.processList on the thread
 * that killAllProcesses starts. It holds the LandingPageActivity.class lock for the whole loop, so
 * showProcessList cannot replace the list mid-iteration.
 */
package com.duapps.memorybooster.module.landingpage;

import android.app.ActivityManager;
import android.content.Context;

import com.duapps.memorybooster.process.ProcessItem;

class ProcessKillTask implements Runnable {
    final LandingPageActivity activity;

    ProcessKillTask(LandingPageActivity parent) {
        activity = parent;
    }

    @Override
    public void run() {
        synchronized (LandingPageActivity.class) {
            final ActivityManager manager = (ActivityManager) activity
                    .getSystemService(Context.ACTIVITY_SERVICE);
            // Null when no scan result was delivered, and then nothing is killed.
            if (activity.processList != null) {
                int appCount = activity.processList.size();
                ProcessItem item;
                for (int i = 0; i < appCount; i++) {
                    item = (ProcessItem) activity.processList
                            .get(i);
                    manager.killBackgroundProcesses(item.packageName);
                }
            }
        }
    }
}
