package com.duapps.memorybooster.module.landingpage;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.duapps.resultcard.ResultCardScene;
import com.duapps.resultcard.ui.ResultPage;
import com.duapps.resultcard.ui.ResultPageStyleBuilder;

import speedbooster.memorycleaner.phonecleaner.phonecooler.R;

class ResultShowListener implements StarAnimationListener {
    final LandingPageActivity activity;

    ResultShowListener(LandingPageActivity parent) {
        activity = parent;
    }

    @Override
    public void onAnimationEnd() {
        // Skipped while the activity is finishing, so no fragment is committed into a closing
        // activity.
        if (!activity.isFinishing()) {
            activity.featureContainer.setVisibility(View.GONE);
            activity.loadingCard.setVisibility(View.GONE);
            ResultPage.builder(activity.getFragmentManager()).setContainerId(R.id.result_page)
                    .setStyle(new ResultPageStyleBuilder().setBackground(new ColorDrawable(activity.getResources().getColor(R.color.landing_page_background_color))).build())
                    .setMetaDataProvider(new ResultPage.MetaDataProvider("m_notify_" + activity.sceneType.key,
                            ResultCardScene.OUTER_SCENE)).commit();
            
            ResultPage.show(activity.getFragmentManager());
            
            // From here on, back presses and title-bar closes are no longer logged as closes
            // before the result.
            activity.resultShown = true;
        }
    }

}
