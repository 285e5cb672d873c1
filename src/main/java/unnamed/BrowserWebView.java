/*
 * Hosts a web page inside a fixed virtual screen that is scaled and centred on the device display,
 * and serves as the BridgeContext through which page scripts, input, proxy and layout calls reach
 * the view. A caller fills the settings and provider fields, then calls initialize, which builds
 * the HTTP client and stores the display metrics, activity, input handler and bug list. Only after
 * that can openPage run: it sets up WebSettings, layout, JavaScript interfaces and the clients,
 * then calls loadUri, which rewrites the URL, picks a user agent and loads the page. updateLayout
 * derives scale, the scaled screen size and the centring offsets; setOffset and resizeWindow
 * depend on that scale. resolveUrl keeps host and baseUri current for later relative URLs.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.activities.MainActivity;

import java.util.Optional;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public class BrowserWebView extends WebView implements BridgeContext {
    public static final StaticConfig STATIC_CONFIG = new DefaultStaticConfig();
    /** Ids of the web windows opened beside the main web view (0). */
    public static final java.util.concurrent.atomic.AtomicInteger WINDOW_IDS = new java.util.concurrent.atomic.AtomicInteger();

    /**
     * Holds the body last posted to each destination by postUrl; a second post to the same URL
     * replaces the earlier body.
     */
    public final Map<String, byte[]> postData = new HashMap<>();
    public SettingsProvider settingsProvider;
    public SizedSource screenSizeProvider;
    public ScreenHost screenController;
    public StorageSettings httpSettings;
    public Profile userAgentSettings;
    public StorageSettings scaleSettings;
    public ScriptInjectingWebViewClient webViewClient;
    public final CookieManager cookieManager;
    public Uri currentUrl;
    public ComponentActivity activity;
    /**
     * Stays 0 for the main view; openWindow gives each extra window the next value from
     * WINDOW_IDS, and setWebViewId rejects negative ids.
     */
    public int webViewId;
    public String userAgentString;

    public OverlayState overlayHandler;
    public InputHandler inputHandler;
    public InputMethodManager inputMethodManager;
    public Set<WebViewBug> bugList;

    /**
     * Only setChromaKey writes this, and it ignores its index argument.
     */
    public int chromaKey;
    /**
     * Device pixels per virtual-screen pixel, set by updateLayout; it stays 1.0 until then, so
     * setOffset and resizeWindow scale by 1 if called before any layout.
     */
    public double scale;

    /**
     * Extra shift in device pixels, already multiplied by scale in setOffset, added to the
     * centring margins in updateLayout.
     */
    public int offsetX;
    public int offsetY;
    /**
     * Despite the names, these hold the virtual screen size after scaling, in device pixels;
     * resizeWindow clamps to them.
     */
    public int virtualWidth;
    public int virtualHeight;
    public boolean keyboardEnabled;
    public String host;
    public Uri baseUri;
    /**
     * Copied from the scaling mode in initialize; when nonzero, key events with no flags are
     * consumed instead of reaching the WebView.
     */
    public int blockKeys;
    public DeviceProfile firmware;
    public boolean emulatorDetectionEnabled;
    public DisplayMetrics displayMetrics;
    public ProxyServer proxyConfig;
    public String proxyExcludeList;
    public PortalHandler portalHandler;
    public HttpClient httpClient;

    /**
     * Maps each JavaScript object name to its bridge object so loadUri can register them all again
     * on every load and clearJsInterfaces can remove them.
     */
    public final Map<String, JsInterface> jsInterfaces;
    public String error;

    /**
     * Known WebView defects that getBugList detects from the installed WebView package.
     */
    public enum WebViewBug {
        BROKEN_STOP_LOADING;
    }

    /**
     * Sets the same defaults as the layout constructor; offsets and the virtual size start at 0
     * until updateLayout computes them.
     */
    public BrowserWebView(Context context) {
        super(context);
        chromaKey = 0;
        currentUrl = null;
        jsInterfaces = new HashMap<>();
        emulatorDetectionEnabled = false;
        scale = 1.0D;
        offsetY = 0;
        offsetX = offsetY;
        virtualHeight = virtualWidth = offsetX;
        cookieManager = CookieManager.getInstance();
        webViewId = 0;
        keyboardEnabled = false;
        inputMethodManager = null;
        blockKeys = 0;
        portalHandler = new DefaultPortalHandler();
    }

    /**
     * Sizes the view to the scaled virtual screen and places it by the given margins. The initial
     * scale is a percentage, so a scale of 1.5 gives 150; it is applied only in scaling modes 1
     * and 2, leaving mode 0 to overview mode.
     */
    public static void applyMargins(BrowserWebView view, int leftMargin, int topMargin) {
        FrameLayout.LayoutParams margins = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        margins.leftMargin = leftMargin;
        margins.topMargin = topMargin;
        margins.width = view.virtualWidth;
        margins.height = view.virtualHeight;
        view.setLayoutParams(margins);
        int initialScale = (int)(view.scale * 100.0D);
        if (view.getScaleMethod() == 1 || view.getScaleMethod() == 2) {
            view.setInitialScale(initialScale);
        }

        view.requestLayout();
    }

    /**
     * Runs the script without a result callback. If evaluateJavascript throws
     * IllegalStateException, the script is loaded as a javascript: URL through the WebView's own
     * loadUrl, and any other exception is only logged.
     */
    public static void runScript(BrowserWebView view, String script) {
        try {
            view.evaluateJavascript(script, null);
        } catch (IllegalStateException e) {
            // Falls back to a javascript: URL when evaluateJavascript cannot be used
            try {
                view.superLoadUrl("javascript: " + script);
            } catch (NullPointerException e1) {
                LOG.logError(e1);
            }
        } catch (Exception e) {
            LOG.logError(e);
        }
    }

    /**
     * Computes the set once and caches it in bugList. From Android O the public API names the
     * WebView package; below that a helper is tried first, then hidden framework classes through
     * reflection. A reflection or lookup failure leaves the set empty.
     */
    private Set<WebViewBug> getBugList() {
        if (bugList == null) {
            bugList = EnumSet.noneOf(WebViewBug.class);
            PackageInfo webViewPackage;
            Context context = getContext();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                webViewPackage = WebView.getCurrentWebViewPackage();
            } else {
                webViewPackage = null;
                try {
                    webViewPackage = WebViewPackageHelper.getCurrentPackage();
                    if (webViewPackage == null) {
                        String id;
                        // Up to Android M the package name comes from WebViewFactory; on N it
                        // comes from WebViewUpdateService.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                            id = (String) Class.forName("android.webkit.WebViewFactory")
                                    .getMethod("getWebViewPackageName").invoke(null);
                        } else {
                            id = (String) Class.forName("android.webkit.WebViewUpdateService")
                                    .getMethod("getCurrentWebViewPackageName").invoke(null);
                        }
                        if (id != null) {
                            webViewPackage = context.getPackageManager().getPackageInfo(id, 0);
                        }
                    }
                } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException
                        | NoSuchMethodException | PackageManager.NameNotFoundException ignored) {
                }
            }

            // WebView builds in this version range have a broken stopLoading()
            if (webViewPackage != null
                    && webViewPackage.versionCode >= 451508010
                    && webViewPackage.versionCode < 451511500) {
                bugList.add(WebViewBug.BROKEN_STOP_LOADING);
            }
        }

        return bugList;
    }

    /**
     * Returns 0, 1 or 2 as openPage reads it; scaleSettings must be set before any caller uses
     * this.
     */
    private int getScaleMethod() {
        return scaleSettings.getBrowserScalingMode();
    }

    /**
     * Stops the HTTP client's executor first and loads about:blank so the page stops running
     * before the view is paused and destroyed. httpClient is only set by initialize, so calling
     * this on a view that was never initialized throws.
     */
    @Override
    public void destroy() {
        httpClient.dispatcher().executorService().shutdown();
        super.loadUrl("about:blank");
        onPause();
        removeAllViews();
        super.destroy();
    }

    /**
     * Prepares the view and loads url. This needs initialize to have run, because it uses
     * activity, the display metrics through updateLayout, firmware, userAgentSettings and
     * screenController.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    public void openPage(Uri url) {
        cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cookieManager.setAcceptThirdPartyCookies(this, true);
        }

        currentUrl = url;
        WebSettings webSettings = getSettings();

        try {
            // Mode 0 fits a wide page to the screen, mode 1 turns off both wide viewport and
            // overview mode, and mode 2 keeps a wide viewport without overview mode. Any other
            // value leaves these two settings as they were.
            switch (getScaleMethod()) {
                case 0:
                    webSettings.setLoadWithOverviewMode(true);
                    webSettings.setUseWideViewPort(true);
                    break;
                case 1:
                    webSettings.setLoadWithOverviewMode(false);
                    webSettings.setUseWideViewPort(false);
                    break;
                case 2:
                    webSettings.setLoadWithOverviewMode(false);
                    webSettings.setUseWideViewPort(true);
            }

            webSettings.setSupportZoom(false);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        } catch (Exception e) {
            LOG.logError(e);
            AbiConstants.showToast(activity, activity.getString(R.string.unknown_error_message));
        }

        updateLayout();
        DeviceProfile firmware = this.firmware;
        // The firmware's interface list is extended in place when the AJAX fix is on, so the XHR
        // helper is installed along with the firmware's own interfaces.
        List<CookieRule> cookieRules = firmware.getInterfaces();
        if (userAgentSettings.isFixAjax()) {
            cookieRules.add(new JsInterfaceEntry("MyXMLHttpRequestHelper", XhrHelper.class));
        }

        // Old bridge objects are removed before the new set is built, so no interface from a
        // previous page stays attached.
        clearJsInterfaces();

        cookieRules.stream()
                .forEach(entry -> {
                    try {
                        // Each interface class must have a public constructor taking a
                        // BridgeContext; an entry that cannot be built is logged and skipped, and
                        // the others are still installed.
                        JsInterface jsIf = (JsInterface) (entry.getClassName()).getConstructor(new Class[]{BridgeContext.class}).newInstance(new Object[]{BrowserWebView.this});
                        addJavascriptInterface(jsIf, entry.getObjectName());
                        jsInterfaces.put(entry.getObjectName(), jsIf);
                    } catch (Exception ex) {
                        LOG.logError(ex);
                    }

                });
        // The chrome and view clients are created only on the first openPage of this view and
        // reused after that.
        if (this.webViewClient == null) {
            setWebChromeClient(new PortalChromeClient(this, overlayHandler, settingsProvider));
            this.webViewClient = new ScriptInjectingWebViewClient(this);
            setWebViewClient(this.webViewClient);
        }

        ScriptInjectingWebViewClient client = this.webViewClient;

        // If building the injected script or style throws NullPointerException, the user gets a
        // toast and the page is not loaded.
        try {
            client.buildScript();
            client.buildStyle();
        } catch (NullPointerException e) {
            LOG.logError(e);

            try {
                AbiConstants.showToast(activity,
                        activity.getString(R.string.cannot_open_page)
                );
            } catch (Exception ex2) {
                LOG.logError(ex2);
            }

            return;
        }

        try {
            screenController.getPlugin().setFullScreen(true);
        } catch (NullPointerException e) {
            LOG.logError(e);
        }

        try {
            getSettings().setAllowUniversalAccessFromFileURLs(true);
            getSettings().setAllowFileAccessFromFileURLs(true);
            getSettings().setAllowContentAccess(true);
        } catch (NullPointerException e) {
            LOG.logError(e);
        }

        // false marks this as a requested page rather than a default URL; loadUri in this class
        // does not use that flag.
        this.loadUri(url, false);
        requestFocus();
    }

    @Override
    public void setProxy(String host, int port, String exclude) {
        // Only stores the proxy; applyProxy installs it later. Spaces in the exclude list become
        // commas, so "a.tv b.tv" becomes "a.tv,b.tv".
        proxyConfig = new ProxyServer(host, port);
        proxyExcludeList = exclude != null ? exclude.replace(" ", ",") : null;
    }

    @Override
    public void refreshHandler() {
        Optional.ofNullable(getHandler())
                .ifPresent((h) -> {

                });
    }

    private void setKeyboardEnabled(boolean z) {
        keyboardEnabled = z;
    }

    public String resolveUrl(String url) {
        // Both home/web forms are only rewritten when a base is known; otherwise the URL passes on
        // unchanged and a message is logged.
        if (url.startsWith("file:///home/web/")) {
            if (baseUri != null) {
                url = url.replace("file:///home/web/", baseUri.toString());
            } else {
                LOG.TREE.i("Unable to replace url substring: baseURL is NULL");
            }
        } else if (url.startsWith("http://home/web")) {
            if (baseUri != null) {
                StringBuilder sb = StringBuilders.of("file://");
                sb.append(baseUri.toString());
                url = url.replace("http://home/web/", sb.toString());
            } else {
                LOG.TREE.i("Unable to replace url substring: baseURL is NULL");
            }
        }
        Uri parseUrl = Uri.parse(url);
        // An empty data page resets the base to an empty URI.
        if ("data:text/html,".equals(url)) {
            host = "";
            baseUri = Uri.parse(host);
        } else if (url.startsWith("/")) {
            if (url.startsWith("/home/web")) {
                url = url.replace("/home/web/", StringBuilders.of("file://")
                        .append(baseUri)
                        .toString());
            } else {
                url = "content://com.example.player.localfile" + url;
                baseUri = Uri.parse("content://com.example.player.localfile");
                host = "content://com.example.player.localfile";
            }
        } else {
            host = parseUrl.getHost();
            if (host != null && !host.isEmpty()) {
                host = parseUrl.getScheme() + "://" + host;
            }
            // Uri.getPort returns -1 when there is no port, so the port is appended only when one
            // is given explicitly.
            if (parseUrl.getPort() > 0) {
                host = host + ":" + parseUrl.getPort();
            }
            baseUri = Uri.parse(host + parseUrl.getPath());
        }
        return url;
    }

    /**
     * Returns false and shows a toast when the rewritten URL cannot be parsed as a java.net.URI;
     * otherwise it loads the page and returns true.
     */
    @Override
    public boolean loadUri(Uri parseUrl, boolean defaultUrl) {
        URI uri;
        try {
            uri = URI.create(resolveUrl(parseUrl.toString()));
        } catch (IllegalArgumentException e) {
            Toast.makeText(getContext(), R.string.err_msg_web_invalid_url, 1).show();
            return false;
        }
        DeviceProfile firmware = this.firmware;
        Profile settings = userAgentSettings;
        String userAgentString2;
        // A custom agent is used as is, or "-n/a-" when it is null. Otherwise an empty selection
        // takes the firmware's first agent, and a named selection takes the matching agent's
        // value; a name that matches nothing is sent as the user-agent string itself.
        if (settings.isUseCustomUserAgent()) {
            userAgentString2 = Optional.ofNullable(settings.getCustomUserAgent()).orElse("-n/a-");
        } else {
            List<UserAgent> userAgents = firmware.getUserAgents();
            String userAgent = settings.getUserAgent();
            userAgentString2 = userAgent.isEmpty()
                    ? !userAgents.isEmpty() ? userAgents.get(0).value : "--user-agent-not-set--"
                    : userAgents.stream()
                            .filter(entry -> userAgent.equals(entry.name))
                            .map(entry -> entry.value)
                            .findFirst()
                            .orElseGet(() -> userAgent);
        }
        // The %EMU_DETECTION% placeholder is filled with an emulator token only when that option
        // is on; otherwise it is removed.
        userAgentString = userAgentString2.replace("%EMU_DETECTION%",
                emulatorDetectionEnabled ? "; Emulator/v2.0.5" : "");
        try {
            getSettings().setUserAgentString(userAgentString);
        } catch (NullPointerException e) {
            LOG.logError(e);
        }
        // The bridge objects are registered again on every load, so all of them are available to
        // the new page.
        jsInterfaces.entrySet().stream().forEach(entry -> {
            try {
                addJavascriptInterface(entry.getValue(), entry.getKey());
            } catch (NullPointerException e) {
                LOG.logError(e);
            }
        });

        String pageUrl = uri.toString().replace("content://com.example.player.localfile", "file://");

        super.loadUrl(pageUrl);
        requestFocus();

        return true;
    }

    /**
     * Enabling without a stored proxy only logs and changes nothing; disabling installs an empty
     * proxy.
     */
    @Override
    public void applyProxy(boolean z) {
        if (z) {
            if (proxyConfig != null) {
                setProxySettings(proxyConfig);
            } else {
                LOG.TREE.i("Proxy server wsa enabled, but not configured!");
            }
        } else {
            setProxySettings(null);
        }
    }

    /**
     * Reaches the network bridge of the older built-in WebView through reflection. When those
     * classes or methods do not exist, the exceptions are swallowed and nothing happens; a null
     * proxyInfo sets an empty proxy (null host, port 0).
     */
    private void setProxySettings(ProxyServer proxyInfo) {
        Class<?> proxyPropertiesClass;
        Class<?> webViewClassicClass;
        Class<?> webViewClassClass;

        try {
            // Pre-Chromium WebView: push the proxy into the WebCore Java bridge via reflection
            proxyPropertiesClass = Class.forName("android.net.ProxyProperties");
            Class<?> browserFrameClass = Class.forName("android.webkit.BrowserFrame");
            webViewClassClass = Class.forName("android.webkit.WebView");
            Class<?> webViewCoreClass = Class.forName("android.webkit.WebViewCore");
            Class<?> jWebCoreJavaBridgeClass = Class.forName("android.webkit.JWebCoreJavaBridge");
            Constructor proxyNewInstance = proxyPropertiesClass.getConstructor(
                    new Class[]{String.class, Integer.TYPE, String.class}
            );
            webViewClassicClass = Class.forName("android.webkit.WebViewClassic");

            Method fromWebView = webViewClassicClass.getDeclaredMethod("fromWebView", webViewClassClass);
            Object fromWebViewInvoke = fromWebView.invoke(null, this);

            if (fromWebViewInvoke == null) {
                LOG.TREE.i("WebView classic not found");
                return;
            }

            Object mWebViewCore = ReflectionHelper.getFieldValue(
                    webViewClassicClass.getDeclaredField("mWebViewCore"), fromWebViewInvoke);

            Object mBrowserFrame = ReflectionHelper.getFieldValue(
                    webViewCoreClass.getDeclaredField("mBrowserFrame"), mWebViewCore);

            Object sJavaBridge = ReflectionHelper.getFieldValue(
                    browserFrameClass.getDeclaredField("sJavaBridge"), mBrowserFrame);

            Method updateProxyMethod = jWebCoreJavaBridgeClass.getDeclaredMethod("updateProxy", proxyPropertiesClass);
            if (updateProxyMethod != null && proxyNewInstance != null) {
                if (proxyInfo != null) {
                    updateProxyMethod.invoke(sJavaBridge, proxyNewInstance.newInstance(
                            proxyInfo.host, proxyInfo.port, proxyExcludeList));
                } else {
                    updateProxyMethod.invoke(sJavaBridge, proxyNewInstance.newInstance(null, 0, null));
                }
            }

        } catch (ClassNotFoundException e) {
        } catch (NoSuchMethodException e) {
        } catch (NoSuchFieldException | IllegalAccessException | InstantiationException | InvocationTargetException e2) {
            LOG.logError(e2);
        }
    }

    /**
     * Removes every registered interface name from the WebView, blocks the calling thread for 100
     * ms, then empties the map, so loadUri registers nothing until openPage builds the interfaces
     * again.
     */
    public final void clearJsInterfaces() {
        jsInterfaces.entrySet()
                .stream()
                .forEach(entry -> {
                    try {
                        removeJavascriptInterface(entry.getKey());
                    } catch (Exception e) {
                        LOG.logError(e);
                    }
                });

        try {
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            LOG.logError(e);
        }

        jsInterfaces.clear();
    }

    public Size getVirtualScreenSize() {
        return screenSizeProvider.getSize();
    }

    @Override
    public int getChromaKey() {
        return chromaKey;
    }

    @Override
    public void setEnableChromaKey(boolean chromaKeyEnabled) {
    }


    public void setChromaMask(int chromaKey) {
    }

    @Override
    public void setChromaKey(int chromaKey, int index) {
        this.chromaKey = chromaKey;
    }

    @Override
    public void setAlphaColor(int alpha) {
    }

    @Override
    public void setBackgroundColorId(int colorId) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
    }

    /**
     * Offsets arrive in virtual-screen pixels and are stored in device pixels; x=10 at scale 1.5
     * becomes 15. updateLayout then moves the view by the new offsets.
     */
    @Override
    public void setOffset(int x, int y) {
        offsetX = (int) (x * scale);
        offsetY = (int) (y * scale);

        updateLayout();
    }

    /**
     * Scales the requested size to device pixels and clamps it to the scaled virtual screen. For
     * example, 1280x720 at scale 1.5 gives 1920x1080, then limited to virtualWidth and
     * virtualHeight. Both the clamped and the raw sizes are handed to the UI-thread task.
     */
    @Override
    public void resizeWindow(int width, int height) {
        int scaledWidth = (int) (width * scale);
        int scaledHeight = (int) (height * scale);

        int clampedWidth = scaledWidth > virtualWidth ? virtualWidth : scaledWidth;
        int clampedHeight = scaledHeight > virtualHeight ? virtualHeight : scaledHeight;

        activity.runOnUiThread(new ResizeTask(this, clampedWidth, clampedHeight, width, height));
    }

    @Override
    public int getWebViewId() {
        return webViewId;
    }

    /**
     * Fits the virtual screen inside the display by the smaller of the two axis ratios and centres
     * it. For a 1280x720 screen on a 1920x1200 display the ratios are 1.667 and 1.5, so scale is
     * 1.5, the size becomes 1920x1080, and the margins are 0 left and 60 top plus the stored
     * offsets. A failure, such as missing metrics before initialize, is only logged.
     */
    @Override
    public void updateLayout() {
        try {
            Size size = screenSizeProvider.getSize();

            int virtualHeight = size.getHeight();
            int virtualWidth = size.getWidth();

            scale = Math.min((double) displayMetrics.heightPixels / virtualHeight,
                    (double) displayMetrics.widthPixels / virtualWidth);

            // ceil of floor equals floor here, so the scaled size is rounded down to whole pixels.
            this.virtualHeight = (int) Math.ceil(Math.floor(virtualHeight * scale));
            this.virtualWidth = (int) Math.ceil(Math.floor(virtualWidth * scale));

            int offsetLeft = (int) Math.ceil((displayMetrics.widthPixels - this.virtualWidth) / 2D) + offsetX;
            int offsetTop = (int) Math.ceil((displayMetrics.heightPixels - this.virtualHeight) / 2D) + offsetY;

            LayoutHelper.postLayout(getContext(), new LayoutTask(BrowserWebView.this, offsetLeft, offsetTop));
        } catch (Exception e2) {
            LOG.logError(e2);
        }
    }

    /**
     * Posts to the activity's UI thread, so this can be called from any thread once initialize has
     * set the activity.
     */
    @Override
    public void evaluateScript(String script) {
        activity.runOnUiThread(new ScriptTask(this, script));
    }

    /**
     * Wraps the script in a JavaScript try/catch so that a script error is written to the page
     * console.
     */
    @Override
    public void evaluateJsSafely(String script) {
        evaluateScript("try {"
                + script
                + " } catch(e) {"
                + " console.log('error' + e)"
                + "}");
    }

    /**
     * Detaches the chrome client and removes the bridge objects; the view client stays set, so a
     * later openPage does not create new clients.
     */
    @Override
    public void resetState() {
        setWebChromeClient(null);
        clearJsInterfaces();
    }

    /**
     * keyboardEnabled is set to true whatever enable is, which makes onCheckIsTextEditor report
     * true; the enable flag itself goes to the task that runs 250 ms later.
     */
    @Override
    public void showKeyboard(boolean enable) {
        setKeyboardEnabled(true);
        postDelayed(new DelayedTask(this, enable), 250L);
    }

    /**
     * Records the body before posting, so getPostData returns it for that destination.
     */
    @Override
    public void postUrl(String destination, byte[] content) {
        getPostData().put(destination, content);
        super.postUrl(destination, content);
    }

    @Override
    public void setProxyConfig(String ip, int port) {
        setProxy(ip, port, null);
    }

    @Override
    public Uri getBaseUri() {
        return baseUri;
    }

    @Override
    public Plugin getScreenState() {
        return screenController.getPlugin();
    }

    @Override
    public InputHandler getInputHandler() {
        return inputHandler;
    }

    @Override
    public HttpClient getHttpClient() {
        return httpClient;
    }

    @Override
    public ScreenHost getWebViewHolder() {
        return screenController;
    }

    /**
     * Creates a sibling view that shares this view's settings, providers, overlay and firmware but
     * gets its own HTTP client, metrics and id; the first window opened gets id 1. The order
     * matters: the id and fields are set before initialize, and the view is attached before
     * openPage.
     */
    @Override
    public BridgeContext openWindow(String url) {
        BrowserWebView window = new BrowserWebView(activity);
        window.settingsProvider = settingsProvider;
        window.screenSizeProvider = screenSizeProvider;
        window.screenController = screenController;
        window.httpSettings = httpSettings;
        window.userAgentSettings = userAgentSettings;
        window.scaleSettings = scaleSettings;
        window.overlayHandler = overlayHandler;
        window.firmware = firmware;
        window.setWebViewId(WINDOW_IDS.incrementAndGet());
        window.initialize(activity);
        if (getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) getParent()).addView(window);
        }
        window.openPage(Uri.parse(url));
        return window;
    }

    /** The message of the page's last load error. */
    public void setError(String message) {
        this.error = message;
    }

    /**
     * context must be a ComponentActivity, or the cast below throws ClassCastException.
     */
    public void initialize(Context context) {
        blockKeys = getScaleMethod();
        ErrorHandler errorHandler = new ErrorHandler(this);

        HttpClient.OkHttpClientBuilder clientBuilder;
        // The client gets retry on connection failure and 10-second connect, read and write
        // timeouts. Any exception during setup falls back to a default builder, so a client always
        // exists afterwards.
        try {
            ProfileSettings profile = settingsProvider.getProfileSettings();

            clientBuilder = new HttpClient.OkHttpClientBuilder();
            clientBuilder.retryOnConnectionFailure = true;
            TimeUnit unit = TimeUnit.SECONDS;
            clientBuilder.connectTimeout = Util.checkDuration("timeout", 10L, unit);
            clientBuilder.readTimeout = Util.checkDuration("timeout", 10L, unit);
            clientBuilder.writeTimeout = Util.checkDuration("timeout", 10L, unit);

            if (profile.isUseHttpProxy()) {
                ProxyRequestHandler proxyRequestHandler = new ProxyRequestHandler(profile, clientBuilder);
                // The HTTP proxy handler runs on a background executor with the same builder, so
                // it is not waited for before the client is built.
                TaskRunner2.DEFAULT.getExecutor().submit(proxyRequestHandler);
            }

            if (httpSettings.isNetworkEnableCache()) {
                ProxyHelper.configureProxy(context, httpSettings, clientBuilder);
            }

            // With browser forwarding, redirects are not followed by the client.
            if (settingsProvider.getProfileSettings().isUseBrowserForwarding()) {
                clientBuilder.followRedirects = false;
                clientBuilder.followSslRedirects = false;
            }

            // Interceptors run in the order added: forwarding first, then caching.
            clientBuilder.interceptors.add(new ForwardingInterceptor(profile, errorHandler));
            clientBuilder.interceptors.add(CacheInterceptor.INSTANCE);

        } catch (Exception e) {
            LOG.TREE.e("Cannot load URL: %s", e.getMessage());

            clientBuilder = new HttpClient.OkHttpClientBuilder();
        }

        this.httpClient = new HttpClient(clientBuilder);

        setFocusable(true);
        setFocusableInTouchMode(true);

        // Remote debugging only for debuggable builds (ApplicationInfo.FLAG_DEBUGGABLE)
        setWebContentsDebuggingEnabled((Optional.ofNullable(getContext())
                .map(initializeContext -> initializeContext.getApplicationContext())
                .map(c -> c.getApplicationInfo())
                .map(s -> s.flags)
                .orElse(0) & ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE);

        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        boolean useHardcodedValues = false;

        // getRealMetrics is used when the method exists, otherwise getMetrics. The real metrics
        // are kept only when they are at least as large as the app metrics in both dimensions.
        try {
            display.getRealMetrics(metrics);
        } catch (NoSuchMethodError e) {
            useHardcodedValues = true;
        }

        if (useHardcodedValues) {
            display.getMetrics(metrics);
        }

        DisplayMetrics myMetrics = new DisplayMetrics();
        display.getMetrics(myMetrics);

        this.displayMetrics = (myMetrics.widthPixels <= metrics.widthPixels && myMetrics.heightPixels <= metrics.heightPixels) ? metrics : myMetrics;

        // Gives the view an initial 1280x720 size before the first layout pass.
        onSizeChanged(1280, 720, 1280, 720);
        this.activity = (ComponentActivity) context;
        this.inputMethodManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.emulatorDetectionEnabled = userAgentSettings.isAllowEmulatorUserAgentInfo();
        KeyboardHandler keyboardHandler = new KeyboardHandler(this);
        this.inputHandler = keyboardHandler;
        keyboardHandler.rebindKeys();
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        // Computed now so later stopLoading calls reuse the cached result.
        this.bugList = getBugList();
    }

    @Override
    public void loadUrl(String str) {
        super.loadUrl(str);
    }

    /**
     * On the affected WebView versions, stopLoading is skipped and only a message is logged.
     */
    @Override
    public void stopLoading() {
        if (getBugList().contains(WebViewBug.BROKEN_STOP_LOADING)) {
            LOG.TREE.i("Stop loading is not supported");
        } else {
            super.stopLoading();
        }
    }

    @Override
    public Optional<ScriptTarget> getScriptTarget() {
        return Optional.ofNullable(this.overlayHandler);
    }

    @Override
    public Activity getActivity() {
        return this.activity;
    }

    @Override
    public void dispatchEvent(WebEvent webEvent) {
        this.activity.runOnUiThread(new ScriptTask(this, webEvent));
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return this.keyboardEnabled;
    }

    /**
     * The input connection is wrapped only when the model starts with "AFT", the SDK is below M
     * and the device is not "needle"; every other device gets the WebView's own connection.
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        boolean z;
        if (!Build.MODEL.startsWith("AFT") || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || "needle".equals(Build.DEVICE)) {
            z = false;
        } else {
            z = true;
        }
        return z ? new WebViewInputConnection(this, super.onCreateInputConnection(editorInfo), false) : super.onCreateInputConnection(editorInfo);
    }


    /**
     * Events with no flags go to the WebView only when blockKeys is 0. The menu key is consumed
     * here and acted on in onKeyUp. Other keys start tracking so a long press reaches
     * onKeyLongPress, then go to the input handler.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (keyEvent.getFlags() == 0) {
            return this.blockKeys == 0 ? super.onKeyDown(i, keyEvent) : true;
        }

        if (i == KeyEvent.KEYCODE_MENU) {
            return true;
        }

        keyEvent.startTracking();

        return this.inputHandler.onKeyDown(i, keyEvent);
    }

    /**
     * The input handler gets the first chance at a long press; the WebView handles it only if the
     * handler declines.
     */
    @Override
    public boolean onKeyLongPress(int i, KeyEvent keyEvent) {
        return this.inputHandler.onKeyPressed(i, keyEvent) || super.onKeyLongPress(i, keyEvent);
    }

    @Override
    public boolean onKeyMultiple(int i, int i2, KeyEvent keyEvent) {
        return super.onKeyMultiple(i, i2, keyEvent);
    }

    /**
     * Releasing the menu key posts task 7 to the activity, which must be a MainActivity. A key
     * released after a long press is consumed so that it is not handled a second time.
     */
    @Override
    public boolean onKeyUp(int i, KeyEvent keyEvent) {
        if (keyEvent.getFlags() == 0) {
            return this.blockKeys == 0 ? super.onKeyUp(i, keyEvent) : true;
        }

        if (i == KeyEvent.KEYCODE_MENU) {
            postDelayed(new MainActivityTask((MainActivity) activity, 7), 0L);
            return true;
        }

        if ((keyEvent.getFlags() & KeyEvent.FLAG_CANCELED_LONG_PRESS) != 0) {
            return true;
        }

        return this.inputHandler.onKeyUp(i, keyEvent);
    }


    /**
     * Touches are never passed to the WebView; only move events are reported as handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return motionEvent.getAction() == MotionEvent.ACTION_MOVE;
    }


    public CookieManager getCookieManager() {
        return this.cookieManager;
    }

    public DeviceProfile getFirmware() {
        return this.firmware;
    }

    public String getProxyExcludeList() {
        return this.proxyExcludeList;
    }

    public Uri getCurrentURL() {
        return this.currentUrl;
    }

    public Map<String, byte[]> getPostData() {
        return this.postData;
    }

    public String getUserAgentString() {
        return this.userAgentString;
    }

    public PortalHandler getPortalHandler() {
        return this.portalHandler;
    }

    public void setPortalHandler(PortalHandler portalHandler) {
        this.portalHandler = portalHandler;
    }

    /**
     * Negative ids throw IllegalArgumentException, and the stored id stays unchanged.
     */
    public void setWebViewId(int id) {
        if (id < 0) {
            throw new IllegalArgumentException("Web View id should be >= 0");
        } else {
            this.webViewId = id;
        }
    }

    /**
     * Lets the static runScript call WebView.loadUrl directly.
     */
    private void superLoadUrl(String url) {
        super.loadUrl(url);
    }


    /** The web view as a layout declares it (activity_main's browser). */
    public BrowserWebView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        chromaKey = 0;
        currentUrl = null;
        jsInterfaces = new HashMap<>();
        emulatorDetectionEnabled = false;
        scale = 1.0D;
        offsetY = 0;
        offsetX = offsetY;
        virtualHeight = virtualWidth = offsetX;
        cookieManager = CookieManager.getInstance();
        webViewId = 0;
        keyboardEnabled = false;
        inputMethodManager = null;
        blockKeys = 0;
        portalHandler = new DefaultPortalHandler();
    }
}
