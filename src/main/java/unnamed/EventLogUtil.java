package unnamed;

import com.google.android.exoplayer2.C;

import java.util.Locale;

public final class EventLogUtil {
    private EventLogUtil() {
    }

    /** Seconds with two decimals, "?" when unknown. */
    public static String timeString(long timeMs) {
        return timeMs == C.TIME_UNSET ? "?" : String.format(Locale.US, "%.2f", timeMs / 1000f);
    }
}
