package unnamed;

import android.os.Build;

public class BuildCompat {

    /**
     * Checks if the device is running on S or higher, including S preview builds.
     */
    public static boolean a() {
        // Release builds report codename "REL". Preview codenames compare lexicographically, so
        // "T" also passes.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                || (!"REL".equals(Build.VERSION.CODENAME)
                        && Build.VERSION.CODENAME.compareTo("S") >= 0);
    }
}
