package unnamed;

import android.view.ViewGroup;

/**
 * Gives the web view the size the portal asked for, scaled to the screen and kept inside the
 * virtual screen (on the main thread).
 */
public final class ResizeTask implements Runnable {
    public final BrowserWebView view;
    public final int width;
    public final int height;

    /** requestedWidth and requestedHeight are the portal's unscaled values. */
    public ResizeTask(BrowserWebView view, int width, int height, int requestedWidth, int requestedHeight) {
        this.view = view;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }
}
