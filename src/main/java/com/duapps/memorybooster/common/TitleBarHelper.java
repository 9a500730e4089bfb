/*
 * Wraps one title bar view found by id in an activity; each setter looks up its child view again
 * and returns the helper, so calls chain after init.
 */
package com.duapps.memorybooster.common;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import speedbooster.memorycleaner.phonecleaner.phonecooler.R;

/**
 * Title bar with a back button and a title, found by id in the activity's layout.
 */
public class TitleBarHelper {

    private final View titleBar;

    private TitleBarHelper(View titleBar) {
        this.titleBar = titleBar;
    }

    public static TitleBarHelper init(Activity activity, int titleBarId) {
        // findViewById gives null when the layout lacks the id, and the setters then fail on their
        // first lookup.
        return new TitleBarHelper(activity.findViewById(titleBarId));
    }

    public TitleBarHelper setTitle(int resId) {
        ((TextView) titleBar.findViewById(R.id.titlebar_title)).setText(resId);
        return this;
    }

    public TitleBarHelper setOnBackClickListener(final OnBackClickListener listener) {
        titleBar.findViewById(R.id.titlebar_back).setOnClickListener(v -> listener.onBackClick());
        return this;
    }
}
