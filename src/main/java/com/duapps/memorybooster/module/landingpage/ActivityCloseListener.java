/*
 * Handles the title bar back button of LandingPageActivity by marking the close as user-initiated,
 * reporting landing_recl if no result page is showing yet, then calling onBackPressed.
 */
package com.duapps.memorybooster.module.landingpage;

import com.duapps.memorybooster.MemoryBoosterApp;
import com.duapps.memorybooster.common.OnBackClickListener;
import com.duapps.memorybooster.utils.StatsReporter;

class ActivityCloseListener implements OnBackClickListener {
    final LandingPageActivity activity;

    ActivityCloseListener(LandingPageActivity parent){
        activity = parent;
    }
    
    @Override
    public void onBackClick() {
        // This must be set before onBackPressed runs so that method skips its own landing_bacl
        // report, and one exit yields one close stat.
        activity.closedByUser = true;
        //打log，表示用户主动关闭会话窗
        if(!activity.resultShown) {
	        StatsReporter.getInstance(MemoryBoosterApp.getInstance())
	                .report("landingpage", "landing_recl", 1);
        }
        activity.onBackPressed();
    }
    
}
