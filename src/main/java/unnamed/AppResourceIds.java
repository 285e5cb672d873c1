/*
 * Declares named int constants and nothing else: no methods, lookups or state. Each is a static
 * final int with a literal initializer, so it is a compile-time constant that the compiler copies
 * into any class reading it. A changed value reaches those classes only after they are recompiled.
 * Because they are constant expressions, they can also serve as case labels in a switch.
 */
package unnamed;

/**
 * Being final, the class cannot be extended. It declares no constructor, so Java supplies a public
 * no-argument one, though an instance carries no data.
 */
public final class AppResourceIds {
    /**
     * The abc_ run climbs by one per line, from 2131951634 here to 2131951660 at
     * abc_toolbar_collapse_description.
     */
    public static final int abc_action_bar_home_description = 2131951634;
    public static final int abc_action_bar_up_description = 2131951635;
    public static final int abc_action_menu_overflow_description = 2131951636;
    public static final int abc_action_mode_done = 2131951637;
    public static final int abc_activity_chooser_view_see_all = 2131951638;
    public static final int abc_activitychooserview_choose_application = 2131951639;
    public static final int abc_capital_off = 2131951640;
    public static final int abc_capital_on = 2131951641;
    public static final int abc_menu_alt_shortcut_label = 2131951642;
    public static final int abc_menu_ctrl_shortcut_label = 2131951643;
    public static final int abc_menu_delete_shortcut_label = 2131951644;
    public static final int abc_menu_enter_shortcut_label = 2131951645;
    public static final int abc_menu_function_shortcut_label = 2131951646;
    public static final int abc_menu_meta_shortcut_label = 2131951647;
    public static final int abc_menu_shift_shortcut_label = 2131951648;
    public static final int abc_menu_space_shortcut_label = 2131951649;
    public static final int abc_menu_sym_shortcut_label = 2131951650;
    public static final int abc_prepend_shortcut_label = 2131951651;
    public static final int abc_search_hint = 2131951652;
    public static final int abc_searchview_description_clear = 2131951653;
    public static final int abc_searchview_description_query = 2131951654;
    public static final int abc_searchview_description_search = 2131951655;
    public static final int abc_searchview_description_submit = 2131951656;
    public static final int abc_searchview_description_voice = 2131951657;
    public static final int abc_shareactionprovider_share_with = 2131951658;
    public static final int abc_shareactionprovider_share_with_application = 2131951659;
    public static final int abc_toolbar_collapse_description = 2131951660;
    /**
     * Values are listed in groups, not in numeric order: the btn_dialog_ run is 2131951736 to
     * 2131951740, while USER_AUTH_ERROR further down is 2131951632, below this whole block.
     */
    public static final int btn_dialog_cancel = 2131951736;
    public static final int btn_dialog_change_portal_url = 2131951737;
    public static final int btn_dialog_reload_portal = 2131951738;
    public static final int btn_dialog_reload_portal_timer = 2131951739;
    public static final int btn_dialog_save_url_and_reload_portal = 2131951740;
    public static final int dialog_text_cannot_load_portal = 2131951836;
    public static final int dialog_text_portal_url = 2131951837;
    public static final int search_menu_title = 2131952327;
    public static final int status_bar_notification_info_overflow = 2131952353;
    /**
     * No two constants in the class share a value, checked across every group, so a switch using
     * any of them as labels compiles without duplicate-case errors.
     */
    public static final int USER_AUTH_ERROR = 2131951632;
    public static final int USER_AUTH_FAILED_ON_PROXY = 2131951633;
    public static final int app_name = 2131951670;
    /**
     * The MEDIA_ERROR_ run is 2131951623 through 2131951629, one apart; ERROR_PLAYING_MEDIA below
     * sits lower at 2131951617.
     */
    public static final int MEDIA_ERROR_IO = 2131951623;
    public static final int MEDIA_ERROR_MALFORMED = 2131951624;
    public static final int MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK = 2131951625;
    public static final int MEDIA_ERROR_SERVER_DIED = 2131951626;
    public static final int MEDIA_ERROR_TIMED_OUT = 2131951627;
    public static final int MEDIA_ERROR_UNKNOWN = 2131951628;
    public static final int MEDIA_ERROR_UNSUPPORTED = 2131951629;
    public static final int ERROR_PLAYING_MEDIA = 2131951617;
    public static final int dynamic_feature_exo = 2131951842;
    public static final int dynamic_feature_ijk = 2131951843;
    public static final int dynamic_feature_mpv = 2131951844;
    public static final int dynamic_feature_vlc = 2131951845;
    public static final int player_name_exo = 2131952260;
    public static final int player_name_ijk = 2131952261;
    public static final int player_name_mpv = 2131952262;
    public static final int player_name_vlc = 2131952263;
    /**
     * 2131952264, which lies between player_name_vlc and this constant, is not assigned to any
     * name in this class.
     */
    public static final int players_track_limited_support = 2131952265;
    public static final int players_track_not_supported = 2131952266;
}
