package unnamed;

/**
 * Colour channel arithmetic for the colour evaluators.
 */
public final class ColorMath {
    private ColorMath() {
    }

    /**
     * base + fraction * (end - start): with base == start, the value fraction of the way from
     * start to end.
     */
    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
