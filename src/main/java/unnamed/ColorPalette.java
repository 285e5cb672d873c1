/*
 * Builds paints and colors for a shadow-style fill from one base color. setBaseColor turns that
 * color into three alpha levels, and the constructor adds a transparent paint and a dithered fill
 * paint, with shadowPaint copied from the fill paint.
 */
package unnamed;

import androidx.core.graphics.ColorUtils;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public class ColorPalette {
    public static final int[] hsvColors = new int[3];
    public static final float[] hsvPositions = {0.0f, 0.5f, 1.0f};
    /**
     * Four color slots with four matching stops, the first two both at 0; both color arrays start
     * zeroed and are static, so every instance shares them.
     */
    public static final int[] argbColors = new int[4];
    public static final float[] argbPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Path path = new Path();
    public int shadowStartColor;
    public int shadowMiddleColor;
    public int shadowEndColor;
    public Paint clearPaint = new Paint();
    public final Paint solidPaint = new Paint();
    public final Paint fillPaint;
    public final Paint shadowPaint;

    public ColorPalette() {
        // solidPaint already exists from its field initializer when this runs, so setBaseColor can
        // set its color here.
        setBaseColor(Color.BLACK);
        this.clearPaint.setColor(Color.TRANSPARENT);
        Paint paint = new Paint(Paint.DITHER_FLAG);
        this.fillPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        this.shadowPaint = new Paint(this.fillPaint);
    }

    public void setBaseColor(int i) {
        // Keeps the RGB and sets alpha to 68, 20 and 0; for black this gives 0x44000000,
        // 0x14000000 and 0x00000000.
        this.shadowStartColor = ColorUtils.setAlphaComponent(i, 68);
        this.shadowMiddleColor = ColorUtils.setAlphaComponent(i, 20);
        this.shadowEndColor = ColorUtils.setAlphaComponent(i, 0);
        this.solidPaint.setColor(this.shadowStartColor);
    }
}
