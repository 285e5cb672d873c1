/*
 * Replaces a ProgressBar's indeterminate and progress drawables with tiled copies built from the
 * bar's inflation attributes. loadFromAttributes reads both drawables and passes them to
 * tileDrawable. tileDrawable recurses through wrapper and layer drawables and turns each bitmap
 * into a rounded shape painted with a horizontally repeating bitmap shader. Animation frames, and
 * layers with the progress or secondary progress id, are also wrapped in a left-anchored clip, so
 * the drawable level decides how much of them shows.
 */
package unnamed;

import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.WrappedDrawable;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

/**
 * A Helper that tile drawables.
 */
public class ProgressBarHelper {

    /**
     * The entries are read by index: 0 is the indeterminate drawable and 1 is the progress
     * drawable, so this order must match the getDrawable calls.
     */
    public static final int[] ATTRS = new int[] {
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
    };

    /**
     * Set only from the first BitmapDrawable that tileDrawable meets; later bitmaps do not replace
     * it.
     */
    public Bitmap tileBitmap;

    public final ProgressBar progressBar;

    public ProgressBarHelper(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /**
     * Loads custom attributes and wraps given drawables.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // A defStyleRes of 0 means only the attribute set and the default style attribute supply
        // values.
        TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(
                progressBar.getContext(), attrs, ATTRS, defStyleAttr, 0);

        Drawable ind = typedArray.getDrawable(0);
        if (ind != null) {
            // Tile every frame of an animated indeterminate drawable.
            Drawable drawable = ind;
            // A non-animated indeterminate drawable is installed unchanged, without tiling.
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable dr = (AnimationDrawable) ind;
                int frames = dr.getNumberOfFrames();
                AnimationDrawable newDr = new AnimationDrawable();
                newDr.setOneShot(dr.isOneShot());
                for (int i = 0; i < frames; i++) {
                    Drawable frame = tileDrawable(dr.getFrame(i), true);
                    // 10000 is the maximum Drawable level, so each clipped frame shows its full
                    // width.
                    frame.setLevel(10000);
                    newDr.addFrame(frame, dr.getDuration(i));
                }
                newDr.setLevel(10000);
                drawable = newDr;
            }

            progressBar.setIndeterminateDrawable(drawable);
        }

        Drawable prog = typedArray.getDrawable(1);
        if (prog != null) {
            // The top level passes false; inside a LayerDrawable only the progress and
            // secondaryProgress layers get clipped.
            progressBar.setProgressDrawable(tileDrawable(prog, false));
        }

        // Recycled only after both reads; the typed array must not be used after this.
        typedArray.recycle();
    }

    /**
     * Converts a drawable to a tiling version of itself. It will recursively
     * traverse layer and wrapped drawables.
     */
    public Drawable tileDrawable(Drawable drawable, boolean isFramed) {
        // The wrapper keeps its identity and receives the tiled inner drawable in place. A wrapper
        // with no inner drawable is returned untouched.
        if (drawable instanceof WrappedDrawable) {
            WrappedDrawable dr = (WrappedDrawable) drawable;
            Drawable inner = dr.getWrappedDrawable();
            if (inner != null) {
                inner = tileDrawable(inner, isFramed);
                dr.setWrappedDrawable(inner);
            }
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable background = (LayerDrawable) drawable;
            final int N = background.getNumberOfLayers();
            Drawable[] outDrawables = new Drawable[N];

            for (int i = 0; i < N; i++) {
                int id = background.getId(i);
                outDrawables[i] = tileDrawable(
                        background.getDrawable(i),
                        (id == android.R.id.progress || id == android.R.id.secondaryProgress)
                );
            }

            // A new LayerDrawable is built rather than the old one being edited. Copying the ids
            // keeps lookups by the progress ids working on the new drawable.
            LayerDrawable newBg = new LayerDrawable(outDrawables);

            for (int i = 0; i < N; i++) {
                newBg.setId(i, background.getId(i));
                // Layer gravity, size and insets are read and set only from API 23 (M). On older
                // versions only the ids carry over, and the new layers keep LayerDrawable
                // defaults.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    newBg.setLayerGravity(i, background.getLayerGravity(i));
                    newBg.setLayerWidth(i, background.getLayerWidth(i));
                    newBg.setLayerHeight(i, background.getLayerHeight(i));
                    newBg.setLayerInsetLeft(i, background.getLayerInsetLeft(i));
                    newBg.setLayerInsetRight(i, background.getLayerInsetRight(i));
                    newBg.setLayerInsetTop(i, background.getLayerInsetTop(i));
                    newBg.setLayerInsetBottom(i, background.getLayerInsetBottom(i));
                    newBg.setLayerInsetStart(i, background.getLayerInsetStart(i));
                    newBg.setLayerInsetEnd(i, background.getLayerInsetEnd(i));
                }
            }

            return newBg;
        } else if (drawable instanceof BitmapDrawable) {
            final BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            final Bitmap tileBitmap = bitmapDrawable.getBitmap();
            if (this.tileBitmap == null) {
                this.tileBitmap = tileBitmap;
            }

            // Eight radii, one x and y pair for each corner, all set to 5 with no inner rectangle.
            float r = 5;
            float[] outerRadii = {r, r, r, r, r, r, r, r};

            RoundRectShape rr = new RoundRectShape(outerRadii, null, null);

            final ShapeDrawable shapeDrawable = new ShapeDrawable(rr);

            Drawable ret = shapeDrawable;

            // REPEAT tiles the bitmap across the width, while CLAMP extends the bitmap's edge
            // pixels over any extra height.
            shapeDrawable.getPaint().setShader(
                    new BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
            // Copies the source drawable's color filter so a tint set on it still applies to the
            // shape.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());

            if (isFramed) {
                // Clips from the left along the width. At level 5000, half the width shows.
                ret = new ClipDrawable(ret, Gravity.LEFT, ClipDrawable.HORIZONTAL);
            }

            return ret;
        }

        // Other drawable types, such as colors or existing shapes, come back unchanged.
        return drawable;
    }

}
