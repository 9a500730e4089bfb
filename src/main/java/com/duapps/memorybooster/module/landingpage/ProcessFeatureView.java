/*
 * Vertical layout inflated from landing_page_process_feature that shows one text row per process
 * package and can fade that list out. setProcessList rebuilds the rows from scratch on every call,
 * and playCleanAnimation fades only the inner list, not the whole view, telling its listener once
 * the fade ends.
 */
package com.duapps.memorybooster.module.landingpage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duapps.memorybooster.process.ProcessItem;

import java.util.List;

import speedbooster.memorycleaner.phonecleaner.phonecooler.R;

/**
 * The CPU cooler's list of running processes, with the button (bottom_content) that cleans them.
 */
class ProcessFeatureView extends LinearLayout {

    private final LinearLayout processList;

    ProcessFeatureView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.landing_page_process_feature, this);
        processList = (LinearLayout) findViewById(R.id.lp_process_list);
    }

    void setProcessList(List list) {
        // Cleared first, so repeat calls replace the rows instead of adding to them; an empty list
        // leaves no rows.
        processList.removeAllViews();
        for (Object item : list) {
            TextView row = new TextView(getContext());
            // Each element must be a ProcessItem; rows show the package name only, not its memory.
            row.setText(((ProcessItem) item).packageName);
            processList.addView(row);
        }
    }

    /** The listed processes fade away; the listener hears when they are gone. */
    void playCleanAnimation(final OnFinishListener listener) {
        Animator clean = ObjectAnimator.ofFloat(processList, View.ALPHA, 1f, 0f).setDuration(1000);
        clean.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onFinish();
            }
        });
        clean.start();
    }
}
