package unnamed;

import android.webkit.CookieManager;

import java.util.Map;
import java.util.function.Consumer;

import okhttp3.Headers;
import okhttp3.Response;

/**
 * Two steps of an XMLHttpRequest answer. With a map: puts a header, by name, into it. With the
 * request: the cookies the answer sets are kept in the web view's cookie store.
 */
public final class ResponseConsumer implements Consumer<Object> {
    public final Object target;
    public final Object source;

    public ResponseConsumer(Map<String, String> headers, Headers httpHeaders) {
        this.target = headers;
        this.source = httpHeaders;
    }

    public ResponseConsumer(XmlHttpRequestBridge request, Response reply) {
        this.target = request;
        this.source = reply;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        if (target instanceof Map) {
            String name = (String) value;
            ((Map<String, String>) target).put(name, ((Headers) source).get(name));
            return;
        }
        Response reply = (Response) source;
        CookieManager cookies = ((BrowserWebView) value).getCookieManager();
        String url = reply.request().url().toString();
        for (String cookie : reply.headers("Set-Cookie")) {
            cookies.setCookie(url, cookie);
        }
    }
}
