package unnamed;

import android.webkit.CookieManager;

import java.util.function.Function;

/**
 * Values of an XMLHttpRequest bridge's request: kind 0 gives the web view's cookies for the request
 * URL (a String), kind 1 the answer's values of a header (a List of String, none when it has none).
 */
public final class RequestFunction<T> implements Function<Object, T> {
    public final XmlHttpRequestBridge request;
    public final int kind;

    public RequestFunction(XmlHttpRequestBridge request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T apply(Object value) {
        if (kind == 0) {
            return (T) ((CookieManager) value).getCookie(request.url);
        }
        java.util.List<String> values = request.response.headers((String) value);
        return values.isEmpty() ? null : (T) values;
    }
}
