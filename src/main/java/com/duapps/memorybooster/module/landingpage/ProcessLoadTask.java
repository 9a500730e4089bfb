/*
 * Scans running processes for the landing page, off the UI thread, then posts the list through
 * runOnUiThread so the view updates it triggers run on the UI thread.
 */
package com.duapps.memorybooster.module.landingpage;

import com.duapps.memorybooster.process.ProcessScanner;
import com.duapps.memorybooster.process.ScanScene;

import java.util.LinkedList;

class ProcessLoadTask implements Runnable {
    final LandingPageActivity activity;

    ProcessLoadTask(LandingPageActivity parent) {
        activity = parent;
    }

    @Override
    public void run() {
        LinkedList list = (LinkedList) ProcessScanner.scan(false, ScanScene.LANDINGPAGE);
        activity.runOnUiThread(new ProcessListUpdateTask(this, list));
    }
}
