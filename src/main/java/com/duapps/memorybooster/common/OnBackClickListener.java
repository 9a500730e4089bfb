/*
 * Callback that TitleBarHelper runs when the title bar's back view is tapped.
 */
package com.duapps.memorybooster.common;

public interface OnBackClickListener {
    void onBackClick();
}
