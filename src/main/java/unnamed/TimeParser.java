package unnamed;

/**
 * Positions the portal gives as text: "hh:mm:ss", "mm:ss" or seconds, with an optional fraction.
 */
public final class TimeParser {
    private TimeParser() {
    }

    public static long parseMillis(String time) {
        double seconds = 0;
        for (String part : time.trim().split(":")) {
            seconds = seconds * 60 + Double.parseDouble(part);
        }
        return Math.round(seconds * 1000);
    }
}
