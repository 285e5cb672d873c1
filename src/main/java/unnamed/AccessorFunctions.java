package unnamed;

import java.util.Map;
import java.util.function.Function;

import okhttp3.Headers;
import okhttp3.Response;

/**
 * Getters the web view client maps its values with.
 */
public final class AccessorFunctions {
    public static final Function<Response, Headers> RESPONSE_HEADERS = Response::headers;
    public static final Function<BrowserWebView, Map<String, byte[]>> POST_DATA = BrowserWebView::getPostData;

    private AccessorFunctions() {
    }
}
