/*
 * RatingBar styled with the AppCompat ratingBarStyle attribute. Its ProgressBarHelper loads the
 * XML attributes and, when it holds a tile bitmap, the bar's width is sized from that tile.
 */
package unnamed;

import androidx.appcompat.widget.ThemeUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public class TintedRatingBar extends RatingBar {
    public final ProgressBarHelper helper;

    public TintedRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, androidx.appcompat.R.attr.ratingBarStyle);
        ThemeUtils.checkAppCompatTheme(this, this.getContext());
        this.helper = new ProgressBarHelper(this);
        this.helper.loadFromAttributes(attrs, androidx.appcompat.R.attr.ratingBarStyle);
    }

    @Override
    public synchronized void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        Bitmap sampleTile = this.helper.tileBitmap;
        // Without a tile, the default measurement stands.
        if (sampleTile != null) {
            int stars = this.getNumStars();
            // Asks for tile width times star count, for example 24 px × 5 stars = 120 px, limited
            // by the parent's width spec; the height stays as measured.
            int widthSize = View.resolveSizeAndState(sampleTile.getWidth() * stars, widthSpec, 0);
            this.setMeasuredDimension(widthSize, this.getMeasuredHeight());
        }
    }
}
