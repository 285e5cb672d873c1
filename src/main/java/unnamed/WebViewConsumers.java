package unnamed;

import java.util.function.Consumer;

/**
 * What the web view client does with its web view.
 */
public final class WebViewConsumers {
    /** On a load error: logged with the web view's id and page. */
    public static final Consumer<BrowserWebView> ON_RECEIVED_ERROR = view ->
            Log2.LOG.debug("Load error in web view %d at %s", view.getWebViewId(), view.getCurrentURL());

    private WebViewConsumers() {
    }
}
