/*
 * Delivers an AppLoadThread lookup to LandingPageActivity by hiding the loading dialog, then
 * showing completion when no app was found, or the single-app panel otherwise.
 */
package com.duapps.memorybooster.module.landingpage;

import com.duapps.memorybooster.apps.AppInfo;

class AppLoadTask implements Runnable {
    final AppLoadThread owner;
    
    final AppInfo app;

    AppLoadTask(AppLoadThread loader, AppInfo app){
        owner = loader;
        this.app = app;
    }
    
    @Override
    public void run() {
        owner.activity.hideProgressDialog();
        if(app == null){
            owner.activity.showCompletion();
        } else {
            owner.activity.showSingleApp(app);
        }
    }

}
