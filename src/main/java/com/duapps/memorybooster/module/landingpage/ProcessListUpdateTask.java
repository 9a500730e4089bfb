/*
 * Posted to the UI thread by ProcessLoadTask; it dismisses the loading dialog and passes the scan
 * result, which may be null or empty, to showProcessList.
 */
package com.duapps.memorybooster.module.landingpage;

import java.util.LinkedList;

class ProcessListUpdateTask implements Runnable {
    final ProcessLoadTask loader;
    
    final LinkedList list;

    ProcessListUpdateTask(ProcessLoadTask loader, LinkedList list){
        this.loader = loader;
        this.list = list;
    }
    
    @Override
    public void run() {
        loader.activity.hideProgressDialog();
        loader.activity.showProcessList(list);
    }

}
