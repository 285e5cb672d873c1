package unnamed;

/**
 * Places the web view at its offsets with its virtual size (on the main thread).
 */
public final class LayoutTask implements Runnable {
    public final BrowserWebView view;
    public final int left;
    public final int top;

    public LayoutTask(BrowserWebView view, int left, int top) {
        this.view = view;
        this.left = left;
        this.top = top;
    }

    @Override
    public void run() {
        BrowserWebView.applyMargins(view, left, top);
    }
}
