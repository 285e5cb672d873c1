package unnamed;

import java.util.Locale;

/**
 * Formatting helpers of the update screens.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * A byte count for people: "512 B", "1.5 KiB" or, with si, "1.5 kB".
     */
    public static String formatSize(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }
}
