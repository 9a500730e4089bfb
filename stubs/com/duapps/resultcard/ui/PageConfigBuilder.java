/*
 * Only the background is kept, for ResultPage's view.
 */
package com.duapps.resultcard.ui;

import android.graphics.drawable.Drawable;

/** Stand-in for the result-card page's style: its background. */
public class PageConfigBuilder {
    private Drawable background;

    public PageConfigBuilder background(Drawable background) {
        this.background = background;
        return this;
    }

    public PageConfig build() {
        return new PageConfig(background);
    }

    public static class PageConfig {
        final Drawable background;

        PageConfig(Drawable background) {
            this.background = background;
        }
    }
}
