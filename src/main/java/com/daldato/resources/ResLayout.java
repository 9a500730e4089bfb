/*
 * Holds fixed int identifiers for layouts, one public static final constant per name, with no
 * behaviour of its own.
 */
package com.daldato.resources;

/**
 * These are static final ints initialised from literals, so they are constant expressions and can
 * be used as switch case labels.
 */
public final class ResLayout {
    public static final int du_waiting_view = 2130968648;
    public static final int duapps_ad_offer_wall_item_1 = 2130968649;
    public static final int duapps_ad_offer_wall_layout = 2130968650;
    public static final int duapps_ad_offer_wall_load_more_footer = 2130968651;
    public static final int pullup_for_more = 2130968690;
    public static final int standard_facebook_list_item = 2130968697;
    public static final int standard_normal_new_list_item = 2130968698;
    public static final int tab_fragment = 2130968700;
    public static final int toast_layout = 2130968701;
    public static final int toolbox_banner_big_item = 2130968702;
    public static final int toolbox_empty = 2130968703;
    public static final int toolbox_loadingdialog_circle = 2130968704;
}
