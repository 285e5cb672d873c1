/*
 * Holds named int constants, grouped by the lb_, notification_ and video_surface_ prefixes, so
 * other code can refer to them by name instead of by number. The class has no methods and no
 * instance state. Every member is a public static final int set from a literal, so each is a
 * compile-time constant that Java copies into any class that reads it. A changed value therefore
 * reaches such classes only when they are recompiled. Nothing here checks that the values are
 * distinct.
 */
package unnamed;

/**
 * Members are read only through static references, since nothing in the class depends on an
 * instance.
 */
public final class LeanbackResourceIds2 {
    /**
     * The lb_ constants, from here through lb_video_surface, are 59 consecutive values from
     * 2131624020 up to 2131624078. Each is one greater than the one before, in the same
     * alphabetical order as the names.
     */
    public static final int lb_action_1_line = 2131624020;
    public static final int lb_action_2_lines = 2131624021;
    public static final int lb_background_window = 2131624022;
    public static final int lb_browse_fragment = 2131624023;
    public static final int lb_browse_title = 2131624024;
    public static final int lb_control_bar = 2131624025;
    public static final int lb_control_button_primary = 2131624026;
    public static final int lb_control_button_secondary = 2131624027;
    public static final int lb_details_description = 2131624028;
    public static final int lb_details_fragment = 2131624029;
    public static final int lb_details_overview = 2131624030;
    public static final int lb_divider = 2131624031;
    public static final int lb_error_fragment = 2131624032;
    public static final int lb_fullwidth_details_overview = 2131624033;
    public static final int lb_fullwidth_details_overview_logo = 2131624034;
    public static final int lb_guidance = 2131624035;
    public static final int lb_guidedactions = 2131624036;
    public static final int lb_guidedactions_datepicker_item = 2131624037;
    public static final int lb_guidedactions_item = 2131624038;
    public static final int lb_guidedbuttonactions = 2131624039;
    public static final int lb_guidedstep_background = 2131624040;
    public static final int lb_guidedstep_fragment = 2131624041;
    public static final int lb_header = 2131624042;
    public static final int lb_headers_fragment = 2131624043;
    public static final int lb_image_card_view = 2131624044;
    public static final int lb_image_card_view_themed_badge_left = 2131624045;
    public static final int lb_image_card_view_themed_badge_right = 2131624046;
    public static final int lb_image_card_view_themed_content = 2131624047;
    public static final int lb_image_card_view_themed_title = 2131624048;
    public static final int lb_list_row = 2131624049;
    public static final int lb_list_row_hovercard = 2131624050;
    public static final int lb_media_item_number_view_flipper = 2131624051;
    public static final int lb_media_list_header = 2131624052;
    public static final int lb_onboarding_fragment = 2131624053;
    public static final int lb_picker = 2131624054;
    public static final int lb_picker_column = 2131624055;
    public static final int lb_picker_item = 2131624056;
    public static final int lb_picker_separator = 2131624057;
    public static final int lb_playback_controls = 2131624058;
    public static final int lb_playback_controls_row = 2131624059;
    public static final int lb_playback_fragment = 2131624060;
    public static final int lb_playback_now_playing_bars = 2131624061;
    public static final int lb_playback_transport_controls = 2131624062;
    public static final int lb_playback_transport_controls_row = 2131624063;
    public static final int lb_row_container = 2131624064;
    public static final int lb_row_header = 2131624065;
    public static final int lb_row_media_item = 2131624066;
    public static final int lb_row_media_item_action = 2131624067;
    public static final int lb_rows_fragment = 2131624068;
    public static final int lb_search_bar = 2131624069;
    public static final int lb_search_fragment = 2131624070;
    public static final int lb_search_orb = 2131624071;
    public static final int lb_section_header = 2131624072;
    public static final int lb_shadow = 2131624073;
    public static final int lb_speech_orb = 2131624074;
    public static final int lb_title_view = 2131624075;
    public static final int lb_vertical_grid = 2131624076;
    public static final int lb_vertical_grid_fragment = 2131624077;
    /**
     * Last of the lb_ run at 2131624078; the next constant does not continue from it.
     */
    public static final int lb_video_surface = 2131624078;
    /**
     * The notification_ constants form a second unbroken run of 15 values, 2131624142 to
     * 2131624156, again in alphabetical order of name. The run starts well above the last lb_
     * value instead of continuing from it.
     */
    public static final int notification_action = 2131624142;
    public static final int notification_action_tombstone = 2131624143;
    public static final int notification_media_action = 2131624144;
    public static final int notification_media_cancel_action = 2131624145;
    public static final int notification_template_big_media = 2131624146;
    public static final int notification_template_big_media_custom = 2131624147;
    public static final int notification_template_big_media_narrow = 2131624148;
    public static final int notification_template_big_media_narrow_custom = 2131624149;
    public static final int notification_template_custom_big = 2131624150;
    public static final int notification_template_icon_group = 2131624151;
    public static final int notification_template_lines_media = 2131624152;
    public static final int notification_template_media = 2131624153;
    public static final int notification_template_media_custom = 2131624154;
    public static final int notification_template_part_chronometer = 2131624155;
    public static final int notification_template_part_time = 2131624156;
    /**
     * This constant stands alone: its value, 2131624208, follows neither run, so it cannot be
     * worked out from its neighbours.
     */
    public static final int video_surface_fragment = 2131624208;
}
