package unnamed;

import android.animation.TypeEvaluator;

/**
 * This evaluator can be used to perform type interpolation between integer
 * values that represent ARGB colors.
 */
public class ArgbEvaluator implements TypeEvaluator {

    /**
     * A single instance of ArgbEvaluator that can be used.
     */
    public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    /**
     * This function returns the calculated in-between value for a color
     * interpolation between two values. This solves the problem that color
     * values are packed into 4 bytes in an integer and straight interpolation
     * from one value to another will result in colors that rush through
     * intermediate colors that may be undesirable. For example, interpolating
     * from red (0xffff0000) to blue (0xff0000ff) will go through either dark
     * gray or pink, depending on the direction interpolated. This
     * evaluator will interpolate the alpha, red, green, and blue channels
     * individually and pack the results back into an integer to provide
     * a smoother interpolation of color values.
     *
     * @param fraction   The fraction from the starting to the ending values
     * @param startValue A 32-bit int value representing colors in the
     *                   separate alpha, red, green, and blue components.
     * @param endValue   A 32-bit int value representing colors in the
     *                   separate alpha, red, green, and blue components.
     * @return A value that is calculated to be the linearly interpolated
     * result, derived by separating the start and end values into separate
     * color channels and interpolating each one separately, recombining the
     * resulting values in the same way.
     */
    @Override
    public Object evaluate(final float fraction, final Object startValue,
    					   final Object endValue) {
        int startInt = (Integer) startValue;
        // Masking with 0xff removes sign extension: for 0xff000000, >> 24 gives -1 and the mask
        // gives 255.
        float startA = (float) ((startInt >> 24) & 0xff) / 255.0f;
        float startR = (float) ((startInt >> 16) & 0xff) / 255.0f;
        float startG = (float) ((startInt >> 8) & 0xff) / 255.0f;
        float startB = (float) (startInt & 0xff) / 255.0f;

        int endInt = (Integer) endValue;
        float endA = (float) ((endInt >> 24) & 0xff) / 255.0f;
        float endR = (float) ((endInt >> 16) & 0xff) / 255.0f;
        float endG = (float) ((endInt >> 8) & 0xff) / 255.0f;
        float endB = (float) (endInt & 0xff) / 255.0f;

        // convert from sRGB to linear
        startR = (float) Math.pow(startR, 2.2);
        // Alpha is not gamma converted; only the colour channels are.
        startG = (float) Math.pow(startG, 2.2);
        startB = (float) Math.pow(startB, 2.2);

        endR = (float) Math.pow(endR, 2.2);
        endG = (float) Math.pow(endG, 2.2);
        endB = (float) Math.pow(endB, 2.2);

        // compute the interpolated color in linear space
        float a = ColorMath.lerp(endA, startA, fraction, startA);
        float r = ColorMath.lerp(endR, startR, fraction, startR);
        float g = ColorMath.lerp(endG, startG, fraction, startG);
        float b = ColorMath.lerp(endB, startB, fraction, startB);

        // convert back to sRGB in the [0..255] range
        a *= 255.0f;
        // Gamma is applied back after blending. A linear 0.5 becomes 0.5^(1/2.2) ≈ 0.73, about 186
        // rather than 128.
        r = (float) Math.pow(r, 1.0 / 2.2) * 255.0f;
        g = (float) Math.pow(g, 1.0 / 2.2) * 255.0f;
        b = (float) Math.pow(b, 1.0 / 2.2) * 255.0f;

        // Packs the rounded channels back into the same ARGB byte positions they were read from.
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }
}
