/*
 * Holds fixed int identifiers for strings, one public static final constant per name. The class
 * has no behaviour of its own.
 */
package com.daldato.resources;

/**
 * No two constants share a value, so any of them can key a lookup or a switch without clashing.
 */
public final class ResString {
    public static final int accept = 2131165365;
    /**
     * Entries are ordered by name, not by value, so neighbours aren't consecutive; e.g. accept is
     * 2131165365 while this one is 2131165214.
     */
    public static final int common_google_play_services_unknown_issue = 2131165214;
    public static final int create_calendar_message = 2131165370;
    public static final int create_calendar_title = 2131165371;
    public static final int decline = 2131165372;
    public static final int duappd_ad_item_action_btn = 2131165270;
    public static final int duapps_ad_data_empty = 2131165271;
    /**
     * This id and duapps_ad_empty_refresh_btn_check (2131165272) are separate despite the shared
     * prefix, so changing one leaves the other as it is.
     */
    public static final int duapps_ad_empty_refresh_btn = 2131165373;
    public static final int duapps_ad_empty_refresh_btn_check = 2131165272;
    public static final int duapps_ad_empty_title = 2131165273;
    public static final int duapps_ad_footer_end = 2131165274;
    public static final int duapps_ad_loading = 2131165275;
    public static final int duapps_ad_loading_switch_google_play_des = 2131165276;
    public static final int duapps_ad_no_apps_refresh_button_text = 2131165277;
    public static final int duapps_ad_no_browser_play = 2131165278;
    public static final int duapps_ad_nonetwork_message = 2131165279;
    public static final int duapps_ad_pull_refresh = 2131165280;
    public static final int store_picture_message = 2131165378;
    public static final int store_picture_title = 2131165379;
    /**
     * This id is distinct from duapps_ad_no_apps_refresh_button_text (2131165277) even though the
     * names end alike.
     */
    public static final int toolbox_no_apps_refresh_button_text = 2131165344;
    public static final int toolbox_nonetwork_tips = 2131165345;
    public static final int toolbox_v2_btn_more = 2131165346;
    public static final int toolbox_v2_coin_balance = 2131165347;
    public static final int toolbox_v2_data_empty = 2131165348;
    public static final int toolbox_v2_list_item_btn_free = 2131165349;
    public static final int toolbox_v2_network_mobile = 2131165350;
    public static final int toolbox_v2_network_wifi = 2131165351;
    public static final int toolbox_v2_nomore_content = 2131165352;
    public static final int toolbox_v2_pull_refresh = 2131165353;
    public static final int v2_toolbox_empty_title = 2131165359;
}
