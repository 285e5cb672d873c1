package unnamed;

import com.google.android.exoplayer2.ui.R;

/**
 * Ids of the player UI library's track-name strings that the track name formatter reads.
 */
public final class UiStrings {
    public static final int exo_item_list = R.string.exo_item_list;
    public static final int exo_track_bitrate = R.string.exo_track_bitrate;
    public static final int exo_track_mono = R.string.exo_track_mono;
    public static final int exo_track_resolution = R.string.exo_track_resolution;
    public static final int exo_track_role_alternate = R.string.exo_track_role_alternate;
    public static final int exo_track_role_closed_captions = R.string.exo_track_role_closed_captions;
    public static final int exo_track_role_commentary = R.string.exo_track_role_commentary;
    public static final int exo_track_role_supplementary = R.string.exo_track_role_supplementary;
    public static final int exo_track_stereo = R.string.exo_track_stereo;
    public static final int exo_track_surround = R.string.exo_track_surround;
    public static final int exo_track_surround_5_point_1 = R.string.exo_track_surround_5_point_1;
    public static final int exo_track_surround_7_point_1 = R.string.exo_track_surround_7_point_1;
    public static final int exo_track_unknown = R.string.exo_track_unknown;
}
