package unnamed;

import android.graphics.drawable.Drawable;

/**
 * The page view's transparent colour (its chroma key), or the video background's alpha.
 */
public final class ViewTask implements Runnable {
    public final SubtitleParser parser;
    public final Drawable background;
    public final int value;

    public ViewTask(SubtitleParser parser, int color) {
        this.parser = parser;
        this.background = null;
        this.value = color;
    }

    public ViewTask(Drawable background, int alpha) {
        this.parser = null;
        this.background = background;
        this.value = alpha;
    }

    @Override
    public void run() {
        if (background != null) {
            background.setAlpha(value);
        } else {
            parser.getViewManager().ifPresent(page -> page.setChromaKey(value, 0));
        }
    }
}
