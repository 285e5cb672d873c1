/*
 * Serves and rewrites the resources that a BrowserWebView loads, so that each HTML page it shows
 * begins with the app's own script and style block. The constructor loads four shared script
 * resources once per process, and buildScript and buildStyle then turn the view's Profile settings
 * into the instance's script and styles fields. headerScript joins those fields, and injectHead or
 * prependHeader put the result in front of local HTML files and network HTML responses.
 * shouldInterceptRequest chooses how each request is handled: it can leave the request to the
 * WebView, answer OPTIONS locally, read a local file, or fetch the URL through OkHttp and pass the
 * result to buildResponse. The page, error and key callbacks also forward events to the
 * BrowserWebView, which is held only through a soft reference.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.jassa007.eureka.iptv.R;

import java.util.Arrays;
import java.util.Optional;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;
import java.lang.ref.SoftReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import com.google.common.io.CharStreams;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

public final class ScriptInjectingWebViewClient extends WebViewClient {
   public static final String TAG = ScriptInjectingWebViewClient.class.getName();
   public final boolean fixBackgroundColor;
   public String script = "";
   public String styles = "";
   /**
    * The view is held softly, so get() can return null once the view has been collected;
    * getCookies and a few other paths check for this, while others call methods on the result
    * directly.
    */
   public final SoftReference<BrowserWebView> viewRef;
   public final Context context;
   public final Profile settings;
   /**
    * A null apiScript means the four shared scripts have not been read yet; after the first
    * constructor call all instances use the same strings.
    */
   public static String apiScript = null;
   public static String errorHandlerScript;
   public static String stbApiScript;
   public static String patchesScript;

   /**
    * Reads the context and Profile from the view at construction, so a later change to the
    * profile's background-color flag does not reach an existing client.
    */
   public ScriptInjectingWebViewClient(BrowserWebView browserWebView) {
      super();
      this.viewRef = new SoftReference<>(browserWebView);
      this.context = browserWebView.getContext();
      this.settings = browserWebView.userAgentSettings;
      if (apiScript == null) {
         apiScript = LayoutHelper.readRawResource(this.context, R.raw.api);
         errorHandlerScript = LayoutHelper.readRawResource(this.context, R.raw.error_handler);
         stbApiScript = LayoutHelper.readRawResource(this.context, R.raw.stb_api);
         patchesScript = LayoutHelper.readRawResource(this.context, R.raw.patches);
      }

      this.fixBackgroundColor = this.settings.isFixBackgroundColor();
   }

   /**
    * Reads the whole stream as text and closes it through the reader; any IOException, including
    * one from a stream that ends badly, gives null, and callers treat null as a failed load.
    */
   public static String readText(InputStream inputStream, Charset charset) {
      try (InputStreamReader isr = new InputStreamReader(inputStream, charset)) {
         return CharStreams.toString(isr);
      } catch (IOException e) {
         return null;
      }
   }

   /**
    * The header bytes are always UTF-8, while the page bytes use the given charset, and the
    * SequenceInputStream returns the header bytes first. A leading byte order mark in the content
    * is not removed here, unlike injectHead.
    */
   public final InputStream prependHeader(String description, Charset charset) {
      InputStream stream = new ByteArrayInputStream(description.getBytes(charset));
      return new SequenceInputStream(new ByteArrayInputStream(this.headerScript().getBytes(StandardCharsets.UTF_8)), stream);
   }

   public final String injectHead(String description) {
      // the header goes before the content, without a leading byte order mark
      return this.headerScript() + (description.startsWith("\uFEFF") ? description.substring(1) : description);
   }

   /**
    * Starts from a new map with Cookie, User-Agent and Referer. When headersMap is given, its
    * entries are copied on top, so a header the caller already set keeps the caller's value and
    * only missing keys are added. Keys are compared case-sensitively, so "cookie" and "Cookie" can
    * both end up in the map.
    */
   public final Map<String, String> buildRequestHeaders(BrowserWebView browserWebView, Uri uri, Map<String, String> headersMap) {
      Map<String, String> headers = new HashMap<>();
      String cookies = this.getCookies(uri.toString());
      headers.put("Cookie", cookies);
      Uri baseUri = browserWebView.getBaseUri();
      if (!headers.containsKey("User-Agent")) {
         headers.put("User-Agent", browserWebView.getUserAgentString());
      }

      try {
         if (!headers.containsKey("Referrer") && !headers.containsKey("Referer")) {
            // getBaseUri() is called one line earlier, outside this try, so only an
            // IllegalArgumentException thrown while the Referer is being added is caught here.
            headers.put("Referer", baseUri.toString());
         }
      } catch (IllegalArgumentException e) {
         // the request goes on without a referrer
      }

      // Default Accept and Connection headers are added only when the request had no headers of
      // its own.
      if (headersMap == null) {
         if (!headers.containsKey("Accept")) {
            headers.put("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8");
         }

         if (!headers.containsKey("Connection")) {
            headers.put("Connection", "keep-alive");
         }
      } else {
         headers.putAll(headersMap);
      }

      return headers;
   }

   /**
    * Joins the scripts in a fixed order: error handler, STB API, key API, the optional XHR helper,
    * a screen object, the optional background fix, the body position fix and the patches.
    * Semicolons go between the parts so that a part without a final semicolon does not run into
    * the next one.
    */
   public void buildScript() {
      StringBuilder scriptBuilder = new StringBuilder();
      scriptBuilder.append(errorHandlerScript);
      scriptBuilder.append(";");
      scriptBuilder.append(stbApiScript);

      try {
         scriptBuilder.append("console.log('jsKeyboardApi');");
         scriptBuilder.append(apiScript);
         scriptBuilder.append(";");
         if (this.settings.isFixAjax()) {
            scriptBuilder.append("console.log('XMLHttpRequestHelper');");
            scriptBuilder.append(XhrHelper.SCRIPT);
            scriptBuilder.append(";");
         }

         scriptBuilder.append("console.log('screen');");
         // If the view has been collected, this throws; the catch below then keeps only the parts
         // appended so far, ending with the screen log line.
         Size vs = this.viewRef.get().getVirtualScreenSize();
         // With a virtual screen of 1280x720 this adds "window['screen'] = {width:1280,
         // height:720, availWidth:1280, ...}", so the page sees the virtual size and not the
         // device size.
         scriptBuilder.append(String.format("window['screen'] = {width:%1$s, height:%2$s, availWidth:%1$s, availHeight:%2$s, innerWidth:%1$s, innerHeight:%2$s, colorDepth:\"32\", pixelDepth:\"32\"}", vs.getWidth(), vs.getHeight()));
         scriptBuilder.append(";");
         if (this.fixBackgroundColor) {
            scriptBuilder.append("console.log('fixBackgroundColor');");
            scriptBuilder.append(LayoutHelper.readStream(this.context.getResources().openRawResource(R.raw.bg_color_fix)));
            scriptBuilder.append(";");
         }

         scriptBuilder.append(LayoutHelper.readStream(this.context.getResources().openRawResource(R.raw.body_position_fix)));
         scriptBuilder.append(";");
         scriptBuilder.append(patchesScript);
      } catch (Exception e) {
         Logger2.logException(e);
      }

      // The field is replaced even after a failure, so a failed build still leaves a partial
      // script in place of the previous one.
      this.script = scriptBuilder.toString();
   }

   /**
    * Turns the colon-separated patch list in the profile into one style element. For example,
    * "a::b" splits into "a", "", "b", and once the predicate has filtered the parts, each
    * remaining name is looked up as the string resource "patch_" plus that name.
    */
   public void buildStyle() {
      StringBuilder styleBuilder = StringBuilders.of("<style>");
      Arrays.stream(this.settings.getApplyCssPatches().split(":")).filter(ValidationPredicate.nonEmptyText).forEach((stylePatch) -> {
         // A name with no matching string resource makes getIdentifier return 0, and getString
         // then throws Resources.NotFoundException, so that build stops and the styles field is
         // left unchanged.
         styleBuilder.append(this.context.getString(this.context.getResources().getIdentifier("patch_" + stylePatch, "string", this.context.getPackageName()))).append(" ");
      });
      styleBuilder.append("</style>\r\n");
      this.styles = styleBuilder.toString();
   }

   /**
    * Returns "" when the view is gone and ";" when the cookie manager has no cookies for the URL,
    * so the Cookie header always has a non-null value.
    */
   public final String getCookies(String url) {
      BrowserWebView webView = this.viewRef.get();
      if (webView == null) {
         return "";
      } else {
         return Optional.ofNullable(webView.getCookieManager().getCookie(url)).orElse(";");
      }
   }

   /**
    * Before buildScript and buildStyle have run, both fields are empty and this gives
    * "<script>\r\n</script>". MessageFormat only reads braces and quotes in the pattern, not in
    * the inserted arguments, so script text containing them is copied unchanged.
    */
   public final String headerScript() {
      return MessageFormat.format("<script>\r\n{0}</script>{1}", this.script, this.styles);
   }

   public final WebResourceResponse loadLocalFile(String url) {
      InputStream responseData = null;
      String contentType = null;
      String encoding = null;
      if (url.contains("?")) {
         url = url.replaceAll("\\?.*", "");
      }

      try {
         // Continuing the example, the path is "/android_asset/pages/error/network_error.html",
         // and substring(15) removes the 15-character "/android_asset/" prefix to give the asset
         // name "pages/error/network_error.html".
         String path = url.replace("file://", "");
         // the app's own pages (the network error page) come from its assets
         InputStream cis = path.startsWith("/android_asset/") ? this.context.getAssets().open(path.substring(15)) : new FileInputStream(path);
         if (url.endsWith(".html")) {
            contentType = "text/html";
            encoding = "utf-8";
            // The file is always decoded as UTF-8, whatever charset the file itself declares.
            String html = readText(cis, StandardCharsets.UTF_8);
            if (html != null) {
               try {
                  responseData = new ByteArrayInputStream(this.injectHead(html).getBytes(StandardCharsets.UTF_8));
               } catch (Exception e) {
                  Logger2.logException(e);
               }
            }
         } else {
            responseData = cis;
         }
      } catch (IOException e) {
         // a missing file gives an empty response
      }

      // When the file cannot be opened or read, this builds a response with a null type, encoding
      // and data.
      return new WebResourceResponse(contentType, encoding, responseData);
   }

   /**
    * Turns an OkHttp result into a WebResourceResponse that keeps the status code, the reason
    * phrase and the headers, and closes the stream on every path that returns null.
    */
   public final WebResourceResponse buildResponse(String contentType, Charset charset, int statusCode, String reasonPhrase, Map<String, String> responseHeaders, InputStream contentStream) {
      // redirects are left to the WebView
      if (statusCode > 299 && statusCode < 400) {
         Util.closeQuietly(contentStream);
         return null;
      } else {
         try {
            // An empty reason phrase becomes "OK". The WebResourceResponse constructor throws
            // IllegalArgumentException for values it rejects, such as an unusual status code, and
            // the catch below logs these and returns null.
            return new WebResourceResponse(contentType, charset.name(), statusCode, !reasonPhrase.isEmpty() ? reasonPhrase : "OK", responseHeaders, contentStream);
         } catch (IllegalArgumentException e) {
            Logger2.LOG.warn(e, "Response: content type: %s, encoding: %s, code: %d, reason: %s, headers: %s", contentType, charset, statusCode, reasonPhrase, responseHeaders);
            Util.closeQuietly(contentStream);
            return null;
         }
      }
   }

   /**
    * Copies the response headers into a flat map and then, for a cross-host request, adds the CORS
    * headers built for the page's base URI; these replace any copied header with the same name.
    */
   public final Map<String, String> buildCorsHeaders(BrowserWebView webView, Uri reqUri, Response response) {
      Map<String, String> responseHeaders = new HashMap<>();
      Optional.of(response).map(AccessorFunctions.RESPONSE_HEADERS).map(ConverterFunctions.HEADER_MULTIMAP).map(ValueFunctions.ENTRY_SET).map(MappingFunction2.ENTRY_STREAM).ifPresent(new HeaderCollector(responseHeaders, 0));
      Uri referrerUri = webView.getBaseUri();
      String referrerHost = referrerUri.getHost();
      if (referrerHost != null && !referrerHost.equals(reqUri.getHost())) {
         Map<String, String> corsHeaders = CorsHeaderBuilder.buildCorsHeaders(referrerUri, responseHeaders);
         responseHeaders.putAll(corsHeaders);
      }

      return responseHeaders;
   }

   /**
    * Runs the call synchronously on the thread that calls shouldInterceptRequest. Every failure
    * path closes the response and falls back to the base class String overload of
    * shouldInterceptRequest, which this class does not override; it returns null by default, so
    * the WebView then loads the URL itself.
    */
   public final WebResourceResponse loadNetwork(BrowserWebView browserWebView, Uri uRequest, String requestedUrl, Request request) {
      Call call = browserWebView.getHttpClient().newCall(request);
      Response response = null;

      try {
         response = FirebasePerfOkHttpClient.execute(call);
         ResponseBody body = response.body();
         if (body == null) {
            Logger2.LOG.info("Body not set");
            response.close();
            return this.shouldInterceptRequest(browserWebView, requestedUrl);
         }

         MediaType mediaType = body.contentType();
         // A body without a media type is treated as text/plain and decoded as UTF-8.
         String contentType = (String) Optional.ofNullable(mediaType).map(MappingFunction2.TYPE_AND_SUBTYPE).orElse("text/plain");
         Charset charset = Optional.ofNullable(mediaType).map(CharsetFunctions.MEDIA_TYPE_CHARSET).orElse(StandardCharsets.UTF_8);
         InputStream responseData = body.source().inputStream();
         Map<String, String> responseHeaders = this.buildCorsHeaders(browserWebView, uRequest, response);
         int statusCode = response.code();
         String reasonPhrase = response.message();
         InputStream responseDataWithHeader;
         // Only successful text/html responses are checked for a page signature; other types and
         // error statuses are passed through without changes.
         if ("text/html".equals(contentType) && response.isSuccessful()) {
            // The pushback buffer can hold up to 20 bytes that have been read back again, so that
            // the signature sample can be taken without losing the start of the body.
            PushbackInputStream pushbackResponseData = new PushbackInputStream(responseData, 20);
            String contentSample = ReflectionHelper.readSignature(pushbackResponseData);
            Matcher contentSampleMatcher = ReflectionHelper.SIGNATURE_PATTERN.matcher(contentSample);
            // Only when the sample matches is the whole body read into memory. The response is
            // closed after that read, because the new stream is built from the string and not from
            // the connection.
            if (contentSampleMatcher.matches()) {
               pushbackResponseData.available();
               String responseContent = readText(pushbackResponseData, charset);
               response.close();
               if (responseContent == null) {
                  return this.shouldInterceptRequest(browserWebView, requestedUrl);
               }
               charset = ReflectionHelper.detectCharset(responseContent, charset);
               // The charset from detectCharset is used both to encode the content and as the
               // encoding reported to the WebView.
               responseDataWithHeader = this.prependHeader(responseContent, charset);
               return this.buildResponse(contentType, charset, statusCode, reasonPhrase, responseHeaders, responseDataWithHeader);
            }

            Object[] signatureParams = new Object[]{contentSample.trim()};
            Logger2.LOG.info("URL has a content type \"text/html\" but is not a HTML page! Signature: %s", signatureParams);
            // A body labelled as HTML that fails the signature check is passed on without a
            // header, through the pushback stream so the sampled bytes are not lost.
            responseDataWithHeader = pushbackResponseData;
         } else {
            responseDataWithHeader = responseData;
         }

         return this.buildResponse(contentType, charset, statusCode, reasonPhrase, responseHeaders, responseDataWithHeader);
      } catch (IOException e) {
         Object[] errorParams = new Object[]{requestedUrl, e.getMessage()};
         Logger2.LOG.error("Cannot load URL %s: %s", errorParams);
         if (response != null) {
            response.close();
         }
         return this.shouldInterceptRequest(browserWebView, requestedUrl);
      }
   }

   /**
    * Skips the blank internal page and empty URLs. For other URLs it calls resolveUrl on the view,
    * ignoring the result, and then dispatches a DispatchRunnable that carries this client.
    */
   @Override
   public void onPageFinished(WebView webView, String url) {
      if (!"file:///android_asset/empty.html".equals(url) && !url.isEmpty()) {
         this.viewRef.get().resolveUrl(url);
         LayoutHelper.dispatch(this.context, new DispatchRunnable(this));
      }
   }

   /**
    * Every URL except the blank data URL and the internal empty page goes through the view's
    * resolveUrl, and super receives the resolved form.
    */
   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon) {
      String resolvedUrl = !"data:text/html,".equals(url) && !"file:///android_asset/empty.html".equals(url) ? this.viewRef.get().resolveUrl(url) : url;
      super.onPageStarted(view, resolvedUrl, favicon);
   }

   /**
    * The view is always notified through ON_RECEIVED_ERROR. For a real failing URL, loading is
    * then stopped, the error code is mapped to a message for the view, and the network error page
    * is shown.
    */
   @Override
   public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      Optional.ofNullable(this.viewRef.get()).ifPresent(WebViewConsumers.ON_RECEIVED_ERROR);
      // A null failingUrl or the blank data URL is only logged and skips the error page.
      if (failingUrl != null && !"data:text/html,".equals(failingUrl)) {
         try {
            this.viewRef.get().stopLoading();
         } catch (Exception e) {
            Logger2.logException(e);
         }

         Object[] params = new Object[]{errorCode, description, failingUrl};
         Logger2.LOG.error("onReceivedError: %d, %s, %s", params);
         String message;
         // Only the authentication case reads its message from a string resource; the others use
         // fixed text, and the default case adds the WebView's description.
         switch(errorCode) {
         case WebViewClient.ERROR_BAD_URL:
            Logger2.LOG.error("Bad URL: " + errorCode + ": " + failingUrl + ", " + description);
            message = "Bad URL";
            break;
         case WebViewClient.ERROR_TIMEOUT:
            Logger2.LOG.error("Connection timeout: code %s, url: %s, description: %s", errorCode, failingUrl, description);
            message = "Connection timeout";
            break;
         case WebViewClient.ERROR_CONNECT:
            Logger2.LOG.error("Connection error: " + errorCode + ": " + failingUrl + ", " + description);
            message = "Connection error";
            break;
         case WebViewClient.ERROR_PROXY_AUTHENTICATION:
            Logger2.LOG.error("Proxy authentication error: " + errorCode + ": " + failingUrl + ", " + description);
            message = "Proxy authentication error";
            break;
         case WebViewClient.ERROR_AUTHENTICATION:
            Logger2.LOG.error("Authentication error: " + errorCode + ": " + failingUrl + ", " + description);
            message = this.context.getString(R.string.USER_AUTH_ERROR);
            break;
         case WebViewClient.ERROR_HOST_LOOKUP:
            Logger2.LOG.error("Host lookup error: " + errorCode + ": " + failingUrl + ", " + description);
            message = "Host not found";
            break;
         default:
            Logger2.LOG.error("Error: " + errorCode + ": " + failingUrl + ", " + description);
            message = "Connection error: " + description;
         }

         Optional.ofNullable(this.viewRef.get()).ifPresent((webview) -> {
            webview.setError(message);
         });
         // Only the string resource case can give an empty message, and then no error page is
         // loaded.
         if (!message.isEmpty()) {
            view.loadUrl("file:///android_asset/pages/error/network_error.html?url=" + failingUrl + "&message=" + message);
         }
         super.onReceivedError(view, errorCode, description, failingUrl);
      } else {
         Object[] params = new Object[]{failingUrl};
         Logger2.LOG.info("error: %s", params);
         super.onReceivedError(view, errorCode, description, failingUrl);
      }
   }

   /**
    * A key event with no flags is left to the default handling. Any other event goes to the view's
    * InputHandler, and returning true keeps that key from the WebView.
    */
   @Override
   public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
      BrowserWebView browserWebView = this.viewRef.get();
      if (browserWebView != null) {
         String.valueOf(browserWebView.getWebViewId());
      }

      if (event.getFlags() == 0) {
         return super.shouldOverrideKeyEvent(view, event);
      } else {
         InputHandler inputHandler = this.viewRef.get().getInputHandler();
         int keyCode;
         // A key code of 0 (KEYCODE_UNKNOWN) means the platform had no mapping, so the hardware
         // scan code is used as the key code instead.
         if (event.getKeyCode() > 0) {
            keyCode = event.getKeyCode();
         } else {
            keyCode = event.getScanCode();
         }

         // the menu key is swallowed
         if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
         } else {
            // handlePresetKey's result decides whether the WebView also receives the key.
            boolean result = inputHandler.handlePresetKey(keyCode, event);
            return result;
         }
      }
   }

   /**
    * POST is left to the WebView after its header map has been filled in, and OPTIONS is answered
    * locally. Every other method is either fetched through OkHttp or left to the WebView,
    * depending on the profile's isFixAjax flag.
    */
   @Override
   public WebResourceResponse shouldInterceptRequest(WebView target, WebResourceRequest oRequest) {
      if ("POST".equalsIgnoreCase(oRequest.getMethod())) {
         Map<String, String> origHeaders = oRequest.getRequestHeaders();
         if (origHeaders != null) {
            BrowserWebView browserWebView = this.viewRef.get();
            if (browserWebView != null) {
               Logger2.tag(TAG).debug("Add headers for POST request %s, %s", oRequest.getUrl(), origHeaders);
               Map<String, String> newRequestHeaders = this.buildRequestHeaders(browserWebView, oRequest.getUrl(), origHeaders);
               // Adds the built headers into the map returned by the request itself; the request
               // object is not replaced, and super returns null, so the WebView sends the request.
               origHeaders.putAll(newRequestHeaders);
            }
         }

         return super.shouldInterceptRequest(target, oRequest);
      } else if ("OPTIONS".equalsIgnoreCase(oRequest.getMethod())) {
         Logger2.tag(TAG).debug("Override OPTIONS header for %s", oRequest.getUrl());
         // The preflight never reaches the network. It gets a 200 reply with no body and CORS
         // headers built from the base URI, and this path assumes the view is still reachable.
         Map<String, String> responseHeader = CorsHeaderBuilder.buildCorsHeaders(this.viewRef.get().getBaseUri(), oRequest.getRequestHeaders());
         responseHeader.put("Connection", "close");
         responseHeader.put("Content-Type", "text/plain");
         return new WebResourceResponse("text/plain", "UTF-8", 200, "OK", responseHeader, null);
      } else {
         if (this.settings.isFixAjax()) {
            String requestedUrl = oRequest.getUrl().toString();
            String requestedMethod = oRequest.getMethod();
            Map<String, String> requestedHeaders = oRequest.getRequestHeaders();
            // about:blank and favicon requests fall back to the base class default, so the WebView
            // loads them itself.
            if ("about:blank".equals(requestedUrl)) {
               return this.shouldInterceptRequest(target, requestedUrl);
            } else if (requestedUrl.endsWith("favicon.ico")) {
               return this.shouldInterceptRequest(target, requestedUrl);
            } else if (requestedUrl.startsWith("file://")) {
               return this.loadLocalFile(requestedUrl);
            } else {
               try {
                  BrowserWebView browserWebView = this.viewRef.get();
                  if (browserWebView == null) {
                     return this.shouldInterceptRequest(target, requestedUrl);
                  }

                  Request.Builder requestBuilder = new Request.Builder();
                  requestBuilder.url(requestedUrl);
                  if ("POST".equals(requestedMethod)) {
                     ArrayList<String> names = new ArrayList<>();
                     ArrayList<String> values = new ArrayList<>();
                     requestBuilder.method(requestedMethod, new FormBody(names, values));
                  }

                  // addHeader appends instead of replacing, so a User-Agent or Referer that is
                  // also in the request's own headers is sent twice.
                  requestBuilder.addHeader("Cookie", this.getCookies(requestedUrl));
                  if (requestedHeaders == null) {
                     requestBuilder.addHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8");
                     requestBuilder.addHeader("User-Agent", browserWebView.getUserAgentString());
                     requestBuilder.addHeader("Referer", browserWebView.getBaseUri().toString());
                     requestBuilder.addHeader("Connection", "keep-alive");
                     requestBuilder.removeHeader("X-Requested-With");
                  } else {
                     requestBuilder.addHeader("User-Agent", browserWebView.getUserAgentString());
                     requestBuilder.addHeader("Referer", browserWebView.getBaseUri().toString());
                     for (Map.Entry<String, String> entry : requestedHeaders.entrySet()) {
                        requestBuilder.addHeader(entry.getKey(), entry.getValue());
                     }
                  }

                  Request request = requestBuilder.build();
                  // This path does not go through loadNetwork, so its responses do not carry the
                  // status code, reason phrase or CORS headers of the network response.
                  Response networkResponse = FirebasePerfOkHttpClient.execute(browserWebView.getHttpClient().newCall(request));
                  try {
                     ResponseBody body = networkResponse.body();
                     if (body == null) {
                        Logger2.LOG.info("Body is null");
                        networkResponse.close();
                        return this.shouldInterceptRequest(target, requestedUrl);
                     }

                     String contentType = Optional.ofNullable(body.contentType()).map(ConverterFunctions.MEDIA_TYPE_NAME).orElse("text/plain");
                     Charset charset = Optional.ofNullable(body.contentType()).map(ValueFunctions.MEDIA_TYPE_CHARSET).orElse(StandardCharsets.UTF_8);
                     InputStream responseData = body.source().inputStream();
                     // Uses the same signature check as loadNetwork: matching HTML gets the header
                     // prepended, and anything else is passed on as it was received.
                     if ("text/html".equals(contentType) && networkResponse.isSuccessful()) {
                        PushbackInputStream pushbackResponseData = new PushbackInputStream(responseData, 20);
                        String contentSample = ReflectionHelper.readSignature(pushbackResponseData);
                        if (!ReflectionHelper.SIGNATURE_PATTERN.matcher(contentSample).matches()) {
                           Object[] signatureParams = new Object[]{contentSample.trim()};
                           Logger2.LOG.info("URL has a content type \"text/html\" but is not a HTML page! Signature: %s", signatureParams);
                           // The pushback stream is returned so the sampled bytes stay at the
                           // start of the body.
                           return new WebResourceResponse(contentType, charset.name(), pushbackResponseData);
                        }

                        String responseContent = readText(pushbackResponseData, charset);
                        if (responseContent == null) {
                           return this.shouldInterceptRequest(target, requestedUrl);
                        }
                        Charset detectedCharset = ReflectionHelper.detectCharset(responseContent, charset);
                        return new WebResourceResponse(contentType, detectedCharset.name(), this.prependHeader(responseContent, detectedCharset));
                     }

                     return new WebResourceResponse(contentType, charset.name(), responseData);
                  } catch (Exception e) {
                     networkResponse.close();
                     throw e;
                  }
               } catch (IllegalArgumentException | IOException e) {
                  Object[] errorParameters = new Object[]{e.getMessage()};
                  Logger2.LOG.info("Cannot load URL: %s", errorParameters);
                  return this.shouldInterceptRequest(target, requestedUrl);
               }
            }
         } else {
            Uri url = oRequest.getUrl();
            String requestedMethod = oRequest.getMethod();
            Map<String, String> requestedHeaders = oRequest.getRequestHeaders();
            String requestedUrl = url.toString();
            if ("about:blank".equals(requestedUrl)) {
               return this.shouldInterceptRequest(target, url.toString());
            } else if (requestedUrl.endsWith("favicon.ico")) {
               return this.shouldInterceptRequest(target, requestedUrl);
            } else if (requestedUrl.startsWith("file://")) {
               return this.loadLocalFile(requestedUrl);
            } else {
               try {
                  if (target instanceof BrowserWebView) {
                     BrowserWebView browserWebView = (BrowserWebView)target;
                     // When the profile's compatibility setting is on, a URL containing
                     // auth_second_step=0 is requested with auth_second_step=1 instead, and the
                     // changed URL is also used for the extension check and for logging.
                     if (browserWebView.userAgentSettings.isEnableMinistraCompatibility() && requestedUrl.contains("auth_second_step=0")) {
                        Logger2.tag(TAG).info("Applying auth fix for Ministra");
                        requestedUrl = requestedUrl.replace("auth_second_step=0", "auth_second_step=1");
                     }

                     Request.Builder requestBuilder = new Request.Builder();
                     requestBuilder.url(requestedUrl);
                     if ("POST".equalsIgnoreCase(requestedMethod)) {
                        String contentType = Optional.ofNullable(requestedHeaders).map(SettingsMapper.CONTENT_TYPE).orElseGet(DefaultSuppliers.CONTENT_TYPE);
                        Logger2.tag(TAG).debug("Trying to use content type %s", contentType);
                        Optional<byte[]> optBody = Optional.of(browserWebView).map(AccessorFunctions.POST_DATA).map(new SwitchFunction(url));
                        if (optBody.isPresent()) {
                           byte[] oBody = optBody.get();
                           Logger2.tag(TAG).debug("Found body for POST. Length: %s", oBody.length);
                           MediaType mediaType = MediaType.parse(contentType);
                           int size = oBody.length;
                           Util.checkOffsetAndCount(oBody.length, 0, size);
                           requestBuilder.method(requestedMethod, new ByteArrayRequestBody(mediaType, size, oBody, 0));
                           browserWebView.getPostData().remove(url.toString());
                        } else {
                           ArrayList<String> names = new ArrayList<>();
                           ArrayList<String> values = new ArrayList<>();
                           requestBuilder.method(requestedMethod, new FormBody(names, values));
                        }
                     }

                     // When requestedHeaders is null, Accept and Connection defaults are added;
                     // otherwise the request's own headers take priority over the built ones.
                     Map<String, String> newRequestHeaders = this.buildRequestHeaders(browserWebView, url, requestedHeaders);
                     for (Map.Entry<String, String> entry : newRequestHeaders.entrySet()) {
                        requestBuilder.addHeader(entry.getKey(), entry.getValue());
                     }

                     List<String> cacheableExtensions = ReflectionHelper.CACHEABLE_EXTENSIONS;
                     int dotPos = requestedUrl.lastIndexOf(46);
                     boolean cacheable;
                     if (dotPos == -1) {
                        cacheable = false;
                     } else {
                        String fileExtension = requestedUrl.substring(dotPos);
                        cacheable = cacheableExtensions.contains(fileExtension);
                     }

                     // anything but the listed extensions is loaded without cache
                     if (!cacheable) {
                        requestBuilder.cacheControl(new CacheControl.Builder().noCache().build());
                     }

                     // loadNetwork adds the CORS headers and the header injection; the URL passed
                     // to it is the possibly rewritten string, while uRequest is still the
                     // original Uri.
                     return this.loadNetwork(browserWebView, url, requestedUrl, requestBuilder.build());
                  } else {
                     Logger2.LOG.error("View is not a valid webview");
                     return this.shouldInterceptRequest(target, requestedUrl);
                  }
               } catch (IllegalArgumentException e) {
                  Object[] errorParameters = new Object[]{e.getMessage()};
                  Logger2.LOG.info("Cannot load URL: %s", errorParameters);
                  return this.shouldInterceptRequest(target, requestedUrl);
               }
            }
         }
      }
   }
}
