/*
 * Runs once the check mark has shrunk to zero. Unless the activity is finishing, it hides the
 * feature and loading panels and builds a result page in the result_page container, keyed by the
 * scene type. It then shows that page and sets resultShown so later closes skip the early-exit
 * stats.
 */
package com.duapps.memorybooster.module.landingpage;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.duapps.resultcard.EntryType;
import com.duapps.resultcard.ui.PageConfigBuilder;
import com.duapps.resultcard.ui.ResultPage;

import speedbooster.memorycleaner.phonecleaner.phonecooler.R;

class ResultShowListener implements StarAnimationListener {
    final LandingPageActivity activity;

    ResultShowListener(LandingPageActivity parent) {
        activity = parent;
    }

    @Override
    public void onAnimationEnd() {
        if (!activity.isFinishing()) {
            activity.featureContainer.setVisibility(View.GONE);
            activity.loadingCard.setVisibility(View.GONE);
            // The metadata key joins the m_notify_ prefix with the scene's key, so each scene gets
            // its own result page entry.
            ResultPage.builder(activity.getFragmentManager()).containerId(R.id.result_page)
                    .pageConfig(new PageConfigBuilder().background(new ColorDrawable(activity.getResources().getColor(R.color.landing_page_background_color))).build())
                    .metaDataProvider(new ResultPage.MetaDataProvider("m_notify_" + activity.sceneType.key,
                            EntryType.OUTER_SCENE)).build();
            
            ResultPage.show(activity.getFragmentManager());
            
            // Set only after show, so ActivityCloseListener and onBackPressed still report
            // early-exit stats until the result page is up.
            activity.resultShown = true;
        }
    }

}
