package unnamed;

/**
 * Shows (true) or hides the soft keyboard for the web view, once the view has focus.
 */
public final class DelayedTask implements Runnable {
    public final BrowserWebView view;
    public final boolean show;

    public DelayedTask(BrowserWebView view, boolean show) {
        this.view = view;
        this.show = show;
    }

    @Override
    public void run() {
        if (show) {
            view.requestFocus();
            view.inputMethodManager.showSoftInput(view, 0);
        } else {
            view.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
