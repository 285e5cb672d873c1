/*
 * Backs a JavaScript XMLHttpRequest object with OkHttp. Script calls open, setRequestHeader and
 * send through the JavascriptInterface methods, then reads status, headers and body back through
 * the getters. open resolves the URL against the referer, picks a portal handler and adds default
 * headers. send checks the block list, then either answers a file URL locally or builds the body
 * and runs the call, blocking or through enqueue. Each readyState change is pushed to
 * XMLHttpRequest._requests[requestId] by injected script, and send does nothing until open has set
 * a URL.
 */
package unnamed;

import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.util.Optional;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.http.HttpMethod;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeCallbackObserver;

import java.nio.charset.StandardCharsets;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

public final class XmlHttpRequestBridge {
    /**
     * send checks these entries in list order. Each entry has a URL and a check mode.
     */
    public static final ArrayList<BlockedUrlInfo> blockedUrls = new ArrayList<>();
    public static final Gson gson = new GsonBuilder().create();
    /**
     * Matches a /home/web/ segment followed, after the shortest run of characters and optional
     * slashes, by another home/web/. For example, /home/web/a/home/web/x becomes /home/web/x when
     * the match is replaced with a single /home/web/.
     */
    public static final Pattern HOME_PATH_PATTERN = Pattern.compile("(/home/web/.*?)(:?/){0,255}home/web/");

    static {
        // Mode 0, so only this exact URL is skipped.
        blockedUrls.add(new BlockedUrlInfo("http://tvportal1.global.net.ba/update/update.txt", 0));
    }
    /**
     * The web view is held softly and the client weakly, so get may return null. Most methods
     * check the web view for null before using it.
     */
    public final SoftReference<BrowserWebView> webViewRef;
    public final WeakReference<HttpClient> clientRef;
    public final String referer;
    public final String userAgent;
    public final String requestId;

    public String url;
    public boolean async = true;
    public String method;
    /**
     * Mirrors the XHR states 0 to 4, and is set to -1 when a call fails.
     */
    public Integer readyState = 0;
    public MediaType requestContentType;
    /**
     * Set by overrideMimeType. Used as the Content-Type header and, for POST, as the body media
     * type.
     */
    public String mimeType = "";
    public Response response = null;
    /**
     * One builder per bridge. Headers from setupHeaders and setRequestHeader build up here until
     * send creates the request.
     */
    public final Request.Builder requestBuilder = new Request.Builder();
    public Call call = null;
    /**
     * When true, send answers locally and getStatus reports 200 even with no response.
     */
    public boolean isFileScheme = false;
    public boolean withCredentials = false;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Holds the body text read in onResponse, and getResponseText reads it back.
     */
    public final HttpResponseData responseData = new HttpResponseData("");
    public final AtomicBoolean aborted = new AtomicBoolean(false);

    /**
     * The context must be a BrowserWebView because it is cast here. The user agent is read once,
     * at construction.
     */
    public XmlHttpRequestBridge(BridgeContext context, String requestId, String referer) {
        webViewRef = new SoftReference<>((BrowserWebView) context);
        clientRef = new WeakReference<>(context.getHttpClient());
        this.referer = referer;
        this.requestId = requestId;
        userAgent = ((BrowserWebView) context).getUserAgentString();
    }

    /**
     * The comparison is case-sensitive, so only the lowercase names are rejected.
     */
    public static boolean isAllowedHeader(final String headerName) {
        return !"set-cookie".equals(headerName) && !"set-cookie2".equals(headerName);
    }

    @JavascriptInterface
    public String __getAllRequestData() {
        if (readyState.equals(0)) {
            return gson.toJson(new RequestStatus(getStatus(), getStatusText(), getResponseType().name(), new HashMap<>()));
        } else if (readyState.equals(4)) {
            final Map<String, String> headers = new HashMap<>();
            if (!readyState.equals(0) && response != null) {
                final Headers httpHeaders = response.headers();
                httpHeaders.names().stream()
                        .filter(HeaderFilters.ALLOWED)
                        .forEach(new ResponseConsumer(headers, httpHeaders));
                return gson.toJson(new RequestStatus(getStatus(), getStatusText(), getResponseType().name(), headers));
            }
            return gson.toJson(new RequestStatus(getStatus(), getStatusText(), getResponseType().name(), headers));
        } else {
            return gson.toJson(new RequestStatus(getStatus(), getStatusText(), getResponseType().name(), new HashMap<>()));
        }
    }

    @JavascriptInterface
    public String _url() {
        return url;
    }

    @JavascriptInterface
    public void abort() {
        try {
            // Does nothing before send has created a call. Cancelling an enqueued call makes
            // OkHttp report a failure, which sets the state to -1.
            if (call != null) call.cancel();
        } catch (Exception ex) {
            Logger2.logError(ex);
        }
    }

    /**
     * Injects the new state into script, then stores it locally. Locale.US keeps %d as ASCII
     * digits, and script errors go to retraceError when it is defined.
     */
    public final void updateReadyState(final int state) {
        String js = String.format(Locale.US,
                "try {\n" +
                        "   XMLHttpRequest._requests['%1$s'].readyState = %2$d;\n" +
                        "} catch(e) { \n" +
                        "   (typeof retraceError !== 'undefined') ? retraceError(e) : console.error(e); \n" +
                        "};", requestId, state);
        try {
            Optional.ofNullable(webViewRef.get())
                    .ifPresent(new ScriptAction(js, 15));
        } catch (Exception ex) {
            Logger2.logError(ex);
        }
        // Stored even when the web view is gone or injection failed, so the Java getters and the
        // script can disagree.
        readyState = state;
    }

    public final void onResponse(final Response reply) {
        // Reads the whole body into a string once. A missing body gives an empty string.
        final String data = Optional.ofNullable(reply.body())
                .map(Extractors.BODY)
                .orElse("");

        responseData.data = data;
        response = reply;
        // The body is already fully read, so states 2, 3 and 4 are sent back to back and script
        // sees the usual sequence ending at DONE.
        updateReadyState(2);
        updateReadyState(3);
        updateReadyState(4);

        try {
            // Uses the URL of the response's own request, which after OkHttp follows redirects can
            // differ from the opened URL.
            configurePortalHandler(reply.request().url().toString());
            Optional.ofNullable(webViewRef.get())
                    .ifPresent(new ResponseConsumer(this, reply));
        } catch (IllegalArgumentException ex) {
            Logger2.logError(ex);
        }
    }

    /**
     * Resolves a possibly relative URL against the referer. Null arguments throw, and a missing
     * web view returns a spec whose url and method are null.
     */
    public final RequestSpec buildRequest(final String requestMethod, final String url, final boolean async) {
        if (url == null) throw new IllegalArgumentException("Something wrong with URL: null");
        if (requestMethod == null)
            throw new IllegalArgumentException("Something wrong with method: null");

        final RequestSpec requestSpec = new RequestSpec();
        final BrowserWebView view = webViewRef.get();
        if (view == null) {
            Logger2.LOG.warn("Cannot execute request. Web view not set");
            return requestSpec;
        }

        final String finalReferrer = Optional.ofNullable(referer)
                .orElse("");

        final Uri parsedReferer = Uri.parse(finalReferrer);
        final Uri parsedURL = Uri.parse(url);
        final String urlScheme = parsedURL.getScheme();
        final String urlHost = parsedURL.getHost();
        String urlPath = parsedURL.getEncodedPath();
        String queryString = parsedURL.getEncodedQuery();
        int port = parsedURL.getPort();

        // With Ministra compatibility on, every auth_second_step=0 in the query becomes
        // auth_second_step=1.
        if (view.userAgentSettings.isEnableMinistraCompatibility() &&
                queryString != null &&
                queryString.contains("auth_second_step=0")) {
            queryString = queryString.replace("auth_second_step=0", "auth_second_step=1");
        }

        // a scheme without a host: the whole URL is used as the path
        if (urlScheme != null && urlHost == null) {
            urlPath = url;
        }

        // Scheme order: the URL's own scheme unless it had no host, then the referer's scheme,
        // then "file".
        final String finalURLScheme = Optional.ofNullable((urlScheme != null && urlHost == null) ?
                null :
                urlScheme
        ).orElse(
                Optional.ofNullable(parsedReferer.getScheme())
                        .orElse("file")
        );

        String finalURLHost;
        if (urlHost != null) {
            finalURLHost = urlHost;
        } else {
            finalURLHost = parsedReferer.getHost();
            // A relative URL also takes the referer's port.
            port = parsedReferer.getPort();

            String basePath = Optional.ofNullable(parsedReferer.getPath())
                    .orElseGet(() -> {
                        Logger2.LOG.warn("Base path is null");
                        return "";
                    });

            // Takes the referer's directory. A trailing slash is dropped, otherwise the path is
            // cut at the last '/'. For example, /c/index.html gives /c, and a path with no '/'
            // gives "".
            basePath = basePath.endsWith("/") ?
                    basePath.substring(0, basePath.length() - 1) :
                    basePath.substring(0, Math.max(0, basePath.lastIndexOf('/')));

            if (urlPath == null) {
                urlPath = "";
            }
            // A leading slash is removed, so even /x resolves under the referer's directory, not
            // the host root.
            if (urlPath.startsWith("/")) {
                urlPath = urlPath.substring(1);
            }
            urlPath = PathUtil.concat(basePath, "/", urlPath);
        }

        // If the referer had no host either, falls back to the host of the web view's base URI
        // without a trailing slash, or "".
        finalURLHost = Optional.ofNullable(finalURLHost)
                .orElse(
                        (String) Optional.ofNullable(view.getBaseUri())
                                .map(Mappers.BASE_HOST)
                                .map(ValueMapper.STRIP_TRAILING_SLASH)
                                .orElse("")
                );
        final String finalHost;
        // Ports 80 and -1 are left out of the authority. Any other port, 443 included, is
        // appended, for example host:8080.
        if (port != 80 && port != -1) {
            finalHost = String.format(
                    Locale.US, "%s:%d", finalURLHost, port
            );
        } else {
            finalHost = finalURLHost;
        }
        requestSpec.method = requestMethod;
        // buildUpon keeps the parsed fragment while scheme, authority, path and query are
        // replaced.
        requestSpec.url = parsedURL.buildUpon()
                .scheme(finalURLScheme)
                .encodedAuthority(finalHost)
                .encodedPath(urlPath)
                .encodedQuery(queryString)
                .build()
                .toString();
        requestSpec.async = async;
        // send reads this flag to decide whether to answer locally.
        requestSpec.isFile = "file".equals(finalURLScheme);

        return requestSpec;
    }

    /**
     * Called by open only for non-file URLs.
     */
    public final void setupHeaders(final String url) {
        requestBuilder.url(url);

        final BrowserWebView view = webViewRef.get();
        if (view == null) {
            Logger2.LOG.warn("Cannot make cookies. Web view not set");
        } else {
            // Cookies come from the web view through RequestFunction mode 0. The header is added
            // even when the value is empty.
            final String cookie = Optional.of(view)
                    .map(Extractors.COOKIES)
                    .map(new RequestFunction<String>(this, 0))
                    .orElse("");
            requestBuilder.addHeader("Cookie", cookie);
        }

        if (mimeType != null && !mimeType.isEmpty()) {
            requestBuilder.addHeader("Content-Type", mimeType);
        }

        // The comparison is case-sensitive. For other methods, requestContentType keeps its
        // earlier value, which starts as null.
        if (method.equals("POST")) {
            if (mimeType != null) {
                requestContentType = MediaType.parse(mimeType);
            }
        }

        requestBuilder.addHeader("User-Agent", userAgent);
        // send later calls cacheControl with no-cache, which sets the Cache-Control header and so
        // replaces this value.
        requestBuilder.addHeader("Cache-Control", "max-age=0");
        if (referer != null) {
            requestBuilder.addHeader("Referer", referer);
        }
    }

    /**
     * Emits an empty string through a one-shot Maybe emitter to DispatchingConsumer, and errors go
     * to ErrorHandler2.DEFAULT.
     */
    public final void sendLocalFile() {
        final MaybeCallbackObserver observer = new MaybeCallbackObserver<>(
                new DispatchingConsumer(this),
                ErrorHandler2.DEFAULT,
                Functions.EMPTY_ACTION
        );
        Objects.requireNonNull(observer, "observer is null");
        try {
            final CreateMaybe.Emitter emitter = new CreateMaybe.Emitter<>(observer);
            // The observer receives the emitter before any value, so it can be disposed later.
            observer.onSubscribe(emitter);
            try {
                try {
                    // the path is resolved, but local files are answered with an empty body
                    HOME_PATH_PATTERN.matcher(url.replaceFirst("file://", ""))
                            .replaceFirst("/home/web/");
                    emitter.onSuccess("");
                } catch (Exception ex) {
                    emitter.onError(ex);
                }
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                emitter.onError(ex);
            }
        } catch (NullPointerException ex) {
            // A NullPointerException is rethrown as is. Other non-fatal throwables are wrapped in
            // one with the original as cause.
            throw ex;
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(ex);
            throw npe;
        }
        // The observer is tracked in disposables.
        disposables.add(observer);
    }

    /**
     * Installs a new MappedPortalHandler when the URL contains any marker in URL_MARKERS,
     * otherwise a new DefaultPortalHandler. Called from open and again from onResponse.
     */
    public final void configurePortalHandler(final String finalUrl) {
        BrowserWebView view = webViewRef.get();
        if (view == null) {
            Logger2.LOG.warn("Web View not set");
            return;
        }
        boolean mappedPortal = false;
        for (String marker : MappedPortalHandler.URL_MARKERS) {
            if (finalUrl.contains(marker)) {
                mappedPortal = true;
                break;
            }
        }
        view.setPortalHandler(mappedPortal ?
                new MappedPortalHandler() :
                new DefaultPortalHandler()
        );
    }

    @JavascriptInterface
    public String getAllResponseHeaders() {
        if (readyState.equals(0)) {
            return "";
        }
        final StringBuilder sb = new StringBuilder();
        Optional.ofNullable(this.response)
                .map(Mappers.HEADERS)
                .filter(CheckPredicate.nonNullRecord)
                .ifPresent(new ActionConsumer2(sb));

        return sb.toString();
    }

    @JavascriptInterface
    public int getReadyState() {
        return readyState;
    }

    @JavascriptInterface
    public String getResponseHeader(String headerName) {
        // A null name, or one that fails the filter, gives "". Otherwise the first value found
        // through RequestFunction mode 1 is returned.
        return (String) Optional.ofNullable(headerName)
                .filter(ConditionPredicate.NON_EMPTY_PATTERN_TEXT)
                .map(ResponseMappers.HEADER_KEY)
                .map(new RequestFunction<List<String>>(this, 1))
                .map(ValueMappers.FIRST)
                // if empty returns immediately
                .orElse("");
    }

    @JavascriptInterface
    public String getResponseText() {
        // responseData is never null, so Optional.of cannot throw here.
        return (String) Optional.of(responseData)
                .map(FirmwareMapper.DEFAULT_C1)
                .orElse("");
    }

    @JavascriptInterface
    public ResponseType getResponseType() {
        // Falls back to EMPTY when no response has arrived.
        return (ResponseType) Optional.ofNullable(response)
                .map(ResponseMappers.RESPONSE_TYPE)
                .map(ValueMappers.RESPONSE_TYPE)
                .map(MappingFunction2.REQUEST_TYPE)
                .map(StatusMappers.RESPONSE_TYPE_NAME)
                .orElse(ResponseType.EMPTY);
    }

    @JavascriptInterface
    public int getStatus() {
        // File URLs always report 200. Otherwise the response code is used, or 0 before a reply or
        // after a failure.
        return isFileScheme ?
                200 :
                Optional.ofNullable(response)
                        .map(StatusMappers.STATUS)
                        .orElse(0);
    }

    @JavascriptInterface
    public String getStatusText() {
        return Optional.ofNullable(response)
                .map(StatusTexts.STATUS_TEXT)
                .orElse("");
    }

    @JavascriptInterface
    public boolean getWithCredentials() {
        return withCredentials;
    }

    @JavascriptInterface
    public void open(final String method, final String url) {
        // Defaults to async, with empty credentials.
        open(method, url, true);
    }

    @JavascriptInterface
    public void overrideMimeType(final String mime) {
        mimeType = mime;
    }

    @JavascriptInterface
    public void send() {
        send("");
    }

    @JavascriptInterface
    public void setRequestHeader(final String name, final String value) {
        try {
            // OkHttp rejects invalid header names or values with an exception. It is logged here,
            // and the header is dropped.
            requestBuilder.addHeader(name, value);
        } catch (Exception ex) {
            Logger2.logError(ex);
        }
    }

    @JavascriptInterface
    public void setWithCredentials(boolean value) {
        withCredentials = value;
    }

    @JavascriptInterface
    public void open(final String method, final String url, final boolean async) {
        // Username and password are passed as empty strings, and the five-argument open does not
        // read them.
        open(method, url, async, "", "");
    }

    @JavascriptInterface
    public void send(final String data) {

        // without a URL nothing is sent; otherwise the first entry with a known check mode decides
        boolean ignore = true;
        // For example, with only the shipped mode-0 entry, any other URL sets ignore to false at
        // the first entry and the loop stops.
        if (url != null) {
            ignore = false;
            check:
            for (BlockedUrlInfo blockedUrl : blockedUrls) {
                switch (blockedUrl.checkMode) {
                    case 0:
                        ignore = blockedUrl.url.equals(url);
                        break check;
                    case 1:
                        ignore = url.contains(blockedUrl.url);
                        break check;
                    case 2:
                        ignore = url.startsWith(blockedUrl.url);
                        break check;

                    case 3:
                        ignore = url.endsWith(blockedUrl.url);
                        break check;

                }
            }
        }
        if (ignore) {
            return;
        }

        // File URLs skip HTTP entirely.
        if (isFileScheme) {
            sendLocalFile();
        } else {
            // Falls back to GET when open did not set a method.
            if (method == null) {
                method = "GET";
            }

            // A body is built only for methods OkHttp allows one for, GET excluded. For example,
            // POST with form data and no charset in requestContentType gets "; charset=utf-8"
            // appended and is encoded as UTF-8. HEAD goes to the else branch with no body, and GET
            // keeps the builder's default.
            if (HttpMethod.permitsRequestBody(method) && !method.equalsIgnoreCase("GET")) {
                final String content = data != null ? data : "";
                MediaType contentType = requestContentType;
                Charset charset = StandardCharsets.UTF_8;
                if (contentType != null) {
                    final Charset declaredCharset = contentType.charset(null);
                    if (declaredCharset == null) {
                        // With no declared charset, the media type is rebuilt with UTF-8. If
                        // requestContentType is null, the body has no media type and is encoded as
                        // UTF-8.
                        contentType = MediaType.get(contentType + "; charset=utf-8");
                    } else {
                        charset = declaredCharset;
                    }
                }
                final byte[] bytes = content.getBytes(charset);
                final int length = bytes.length;
                Util.checkOffsetAndCount(bytes.length, 0, length);
                requestBuilder.method(
                        method,
                        new ByteArrayRequestBody(contentType, length, bytes, 0)
                );
            } else if (!method.equalsIgnoreCase("GET")) {
                requestBuilder.method(method, null);
            }

            // Forces no-cache on every request sent.
            requestBuilder.cacheControl(new CacheControl.Builder().noCache().build());
            final Request request = requestBuilder.build();

            // Uses the weakly held client to create the call, which abort can cancel.
            call = clientRef.get().newCall(request);
            if (async) {
                // Callbacks run on OkHttp's dispatcher thread, so onResponse and the state updates
                // run off the calling thread.
                FirebasePerfOkHttpClient.enqueue(call, new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        XmlHttpRequestBridge.this.onResponse(response);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // On failure the state becomes -1 and the response is cleared, so the
                        // getters report 0 and empty values.
                        updateReadyState(-1);
                        response = null;
                    }
                });
            } else {
                try {
                    // A blocking call holds the calling JavaScript bridge thread until the reply
                    // or error arrives.
                    onResponse(FirebasePerfOkHttpClient.execute(call));
                } catch (IOException e) {
                    Logger2.logIoError(e);
                    updateReadyState(-1);
                    response = null;
                }
            }
        }
    }

    @JavascriptInterface
    public void open(final String method,
                     final String url,
                     final boolean async,
                     final String username,
                     final String password) {
        BrowserWebView view = webViewRef.get();
        if (view == null) {
            Logger2.LOG.warn("Cannot open connection. Web view not set");
            return;
        }
        try {
            // Clears the abort flag before the new request is prepared.
            aborted.set(false);
            RequestSpec spec = buildRequest(
                    method, url, async
            );
            this.url = spec.url;
            this.method = spec.method;
            this.async = spec.async;
            this.isFileScheme = spec.isFile;

            // The portal handler is chosen and given the resolved URL before any headers are
            // added.
            configurePortalHandler(this.url);

            view.getPortalHandler().handleUrl(this.url);

            // File URLs get no headers.
            if (!this.isFileScheme) {
                setupHeaders(this.url);
            }

            // Reached only if every step above succeeded. Any exception is logged and readyState
            // stays unchanged.
            updateReadyState(1);

        } catch (Exception ex) {
            Logger2.logError(ex);
        }
    }

    @AllArgsConstructor
    @EqualsAndHashCode
    public static class HttpResponseData {
        /**
         * Mutable, and overwritten by each response.
         */
        public String data;

        @Override
        public String toString() {
            return "XMLHttpRequest.HttpResponseData(data=" + data + ")";
        }
    }

    @AllArgsConstructor
    @EqualsAndHashCode
    public static final class BlockedUrlInfo {

        public final String url;
        /**
         * 0 exact match, 1 substring, 2 prefix, 3 suffix. send skips entries with any other value.
         */
        public final int checkMode;

        @Override
        public String toString() {
            return "XMLHttpRequest.BlockedUrlInfo(url=" + url + ", checkMode=" + checkMode + ")";
        }
    }

    @NoArgsConstructor
    public static class RequestSpec {

        public boolean async;
        public boolean isFile;
        public String method;
        public String url;
    }

    @AllArgsConstructor
    @EqualsAndHashCode
    public static final class RequestStatus {
        @SerializedName("statusCode")
        private final int statusCode;

        @SerializedName("statusText")
        private final String statusText;

        @SerializedName("responseType")
        private final String responseType;

        @SerializedName("responseHeaders")
        private final Map<String, String> responseHeaders;

        @Override
        public String toString() {
            return "XMLHttpRequest.RequestStatus(code=" + statusCode + ", text=" + statusText
                    + ", type=" + responseType + ", headers=" + responseHeaders + ")";
        }
    }
}
