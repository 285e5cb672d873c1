package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes errors: logs them, and for a web view opens the "portal cannot be loaded" dialog with the
 * error's message.
 */
public final class ErrorHandler implements Consumer<Throwable> {
    public static final ErrorHandler INSTANCE = new ErrorHandler(null);

    public final BrowserWebView webView;

    public ErrorHandler(BrowserWebView webView) {
        this.webView = webView;
    }

    @Override
    public void accept(Throwable error) {
        Log2.LOG.error(error, "Request failed");
        if (webView != null) {
            String message = String.valueOf(error.getMessage());
            webView.getActivity().runOnUiThread(() -> new ActionConsumer3(message, 14).accept(webView));
        }
    }
}
