package unnamed;

import android.content.Context;

import com.jassa007.eureka.iptv.R;

/**
 * Whether a track's format can be played here.
 */
public enum Compatibility {
    SUPPORTED,
    FORMAT_EXCEEDS_CAPABILITIES,
    NOT_SUPPORTED;

    /**
     * The note a track menu puts after a track's name: none for a supported track, else the
     * players_track_ message in brackets.
     */
    public String getDisplayText(Context context) {
        switch (this) {
            case FORMAT_EXCEEDS_CAPABILITIES:
                return " (" + context.getString(R.string.players_track_limited_support) + ")";
            case NOT_SUPPORTED:
                return " (" + context.getString(R.string.players_track_not_supported) + ")";
            default:
                return "";
        }
    }
}
