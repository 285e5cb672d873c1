package unnamed;

import android.webkit.CookieManager;

import java.io.IOException;
import java.util.function.Function;

import okhttp3.ResponseBody;

/**
 * What the XMLHttpRequest bridge takes from an answer and from the web view.
 */
public final class Extractors {
    /** The body's text; an unreadable body gives none. */
    public static final Function<ResponseBody, String> BODY = body -> {
        try {
            return body.string();
        } catch (IOException e) {
            Log2.logIoError(e);
            return null;
        }
    };
    public static final Function<BrowserWebView, CookieManager> COOKIES = BrowserWebView::getCookieManager;

    private Extractors() {
    }
}
