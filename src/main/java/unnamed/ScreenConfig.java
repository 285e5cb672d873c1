package unnamed;

import android.util.Size;

/**
 * The emulated set-top box screen: its size from the profile's display resolution and its colour
 * depth in bits.
 */
public final class ScreenConfig implements SizedSource {
    public final Size size;

    public final int colorDepth;

    public ScreenConfig(Size size, int colorDepth) {
        this.size = size;
        this.colorDepth = colorDepth;
    }

    @Override
    public Size getSize() {
        return size;
    }

    /** The colour depth in bits. */
    @Override
    public int getCount() {
        return colorDepth;
    }
}
