package com.b.c;

import android.view.View;

/** Stand-in for the animation library's view helper. */
public class a_2 {

    /** Sets scale X. */
    public static void d(View view, float scale) {
        view.setScaleX(scale);
    }

    /** Sets scale Y. */
    public static void e(View view, float scale) {
        view.setScaleY(scale);
    }
}
