/*
 * Dialog whose whole content is one ProgressBar made in code, under the theme the caller passes.
 */
package com.duapps.memorybooster.module.landingpage;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** A spinner over the page while it loads. */
class LoadingDialog extends Dialog {

    LoadingDialog(Context context, int theme) {
        super(context, theme);
        setContentView(new ProgressBar(context));
    }
}
