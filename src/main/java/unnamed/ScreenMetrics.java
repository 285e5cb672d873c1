/*
 * Holds the screen size in density-independent units plus the density in dpi, read from the app's
 * current display metrics.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class ScreenMetrics {
    public final int widthDp;
    public final int heightDp;
    public int densityDpi;

    public ScreenMetrics(int widthDp, int heightDp, int densityDpi) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.densityDpi = densityDpi;
    }

    public static ScreenMetrics current() {
        DisplayMetrics displayMetrics = AppContext.get().getResources().getDisplayMetrics();
        // Pixels divided by density and truncated: 1366 px at density 1.5 gives 910 dp.
        return new ScreenMetrics((int) (((float) displayMetrics.widthPixels) / displayMetrics.density), (int) (((float) displayMetrics.heightPixels) / displayMetrics.density), displayMetrics.densityDpi);
    }
}
