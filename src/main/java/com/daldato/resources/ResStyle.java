/*
 * Holds fixed int identifiers for styles and themes, one per name. The values are distinct, so
 * each can serve as a key or a case label.
 */
package com.daldato.resources;

public final class ResStyle {
    public static final int Dialog_Fullscreen = 2131296434;
    public static final int Loading_Dialog_Fullscreen = 2131296438;
    public static final int Theme_IAPTheme = 2131296522;
    public static final int ToolboxListitem = 2131296528;
    public static final int ToolboxListitemDescriptionTV = 2131296529;
    public static final int ToolboxListitemFreeBtn = 2131296530;
    public static final int ToolboxListitemNameTV = 2131296531;
    public static final int ToolboxOfferwallItemRatingBar = 2131296532;
}
