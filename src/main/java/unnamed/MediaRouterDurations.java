/*
 * Five int compile-time constants, 2131492945 through 2131492949 in steps of one; classes reading
 * them get the values copied in when compiled.
 */
package unnamed;

public final class MediaRouterDurations {

    public static final int mr_cast_volume_slider_layout_animation_duration_ms = 2131492945;
    public static final int mr_controller_volume_group_list_animation_duration_ms = 2131492946;
    public static final int mr_controller_volume_group_list_fade_in_duration_ms = 2131492947;
    public static final int mr_controller_volume_group_list_fade_out_duration_ms = 2131492948;
    public static final int mr_update_routes_delay_ms = 2131492949;
}
