/*
 * Exposes window and web-face control to JavaScript in a WebView through @JavascriptInterface
 * methods. Many methods are empty or return fixed values, and the deprecated overrides just
 * forward to BaseJsBridge. The rest read the optional window manager, context or web view from the
 * base class and act only when one is present. View work is posted to the main looper. openWebFace
 * and windowInit return a window id, or -1 when none is produced.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import io.reactivex.rxjava3.core.Single;

import java.util.Optional;
import java.util.concurrent.Callable;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class WebFaceJsBridge extends BaseJsBridge {
    /**
     * Bound to the main looper, because JavaScript interface calls arrive on a WebView background
     * thread.
     */
    public final Handler uiHandler;

    public WebFaceJsBridge(BridgeContext bridgeContext) {
        super(bridgeContext);
        this.uiHandler = new Handler(Looper.getMainLooper());
    }

    @JavascriptInterface
    public void InitWebWindow(String str) {
    }

    @JavascriptInterface
    public void InitWebWindow(String str, String str2) {
    }

    @JavascriptInterface
    public void SetFocusedInputText(String str) {
    }

    @JavascriptInterface
    public void SetVirtualKeyboardCoord(String str) {
    }

    @JavascriptInterface
    public void SetVirtualKeyboardCoord(String str, int i, int i2) {
    }

    @JavascriptInterface
    @Deprecated
    public void VkSetFocus(boolean z) {
        // The boolean argument is ignored; REQUEST_FOCUS runs only if the window manager maps to a
        // value through OBJECT_KEY.
        getWindowManager().flatMap(FirmwareMapper.OBJECT_KEY).ifPresent(PlayerCommand.REQUEST_FOCUS);
    }

    @JavascriptInterface
    public void initWebWindow(String str) {
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void openWebWindow(String str) {
        super.openWebWindow(str);
    }

    @JavascriptInterface
    public void openWebCfgPortal(String str) {
    }

    @JavascriptInterface
    public void raiseWebFaceWindow() {
    }

    @JavascriptInterface
    public void raiseWebWindow() {
    }

    @JavascriptInterface
    public boolean windowClose(int i) {
        // WindowCloseTask gets mode 0 here and 1 in closeWindow. It runs only when a context is
        // set, yet true is returned either way.
        getContext().ifPresent(new ActionConsumer2(new WindowCloseTask(this, i, 0)));
        return true;
    }

    @JavascriptInterface
    public boolean windowHide(int i) {
        // Window id 1 is never hidden; the call reports true without posting anything.
        if (i == 1) {
            return true;
        }
        // Posted rather than run, so the hide happens after true has been returned; false selects
        // hiding.
        this.uiHandler.post(new WindowVisibilityTask(this, false, i));
        return true;
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void openWebWindow(String str, String str2) {
        super.openWebWindow(str, str2);
    }

    @JavascriptInterface
    public String windowInfo(int i) {
        RequestSource request_source = new RequestSource(null, 0, 0, 0, 0, false, null);
        // RequestSource starts with null and zero fields. WindowInfoFiller fills it only when
        // OPTIONAL_VISIBLE yields a value, otherwise the unfilled object's string comes back.
        Optional.of(request_source).flatMap((java.util.function.Function) ValueMapper.OPTIONAL_VISIBLE).ifPresent(new WindowInfoFiller(this, i));
        return request_source.toString();
    }

    @JavascriptInterface
    public String windowList() {
        // Starts empty, so a string is returned even without a window manager.
        WindowListJson windows_object = new WindowListJson(0);
        getWindowManager().map(WindowMappers.WINDOW_LIST).ifPresent(new WindowListFiller(windows_object, 0));
        return windows_object.toString();
    }

    @JavascriptInterface
    public boolean windowShow(int i) {
        // SHOW runs only if WindowFinder, given the id and 3, finds a window; the result is true
        // regardless.
        getWindowManager().flatMap(new WindowFinder(i, 3)).ifPresent(WindowActions.SHOW);
        return true;
    }

    @JavascriptInterface
    public boolean closeWindow(int i) {
        getContext().ifPresent(new ActionConsumer2(new WindowCloseTask(this, i, 1)));
        return true;
    }

    @JavascriptInterface
    public String getCurrWebUrl() {
        // Gives the empty string when there is no web view or either mapping yields nothing.
        return (String) getWebView().map(MappingFunction2.WEB_URL).map(WindowMappers.URL_STRING).orElse("");
    }

    @JavascriptInterface
    public boolean windowAttr(int i, String str) {
        // Both arguments are ignored and success is reported unconditionally.
        return true;
    }

    @JavascriptInterface
    public void hideWindow(int i) {
        // Same hide task as windowHide, but without the exception for id 1.
        this.uiHandler.post(new WindowVisibilityTask(this, false, i));
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void InitWebWindow() {
        super.InitWebWindow();
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void setBookmarkImplUrl(String str) {
        super.setBookmarkImplUrl(str);
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void openMediaPlayer(String str, String str2) {
        super.openMediaPlayer(str, str2);
    }

    @JavascriptInterface
    public String GetFocusedInputInfo() {
        // All fields are null, so each call returns the same empty info string.
        return new FocusedInputInfo(null, null, null, null, null, null, null).toString();
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void closeWebWindow() {
        super.closeWebWindow();
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void addBrowserBookmark() {
        super.addBrowserBookmark();
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void showBrowserBookmarks() {
        super.showBrowserBookmarks();
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void openDownloadManager(String str) {
        super.openDownloadManager(str);
    }

    @Override
    @JavascriptInterface
    @Deprecated
    public void openWebFavorites(String str, String str2) {
        super.openWebFavorites(str, str2);
    }

    @JavascriptInterface
    public void setVirtualKeyboardInitAttr(String str) {
        // Stored under "keyboard"; setWebFaceInitAttr uses "web-face" in the same attribute map.
        getInitAttributes().put("keyboard", str);
    }

    @JavascriptInterface
    public void setWebFaceInitAttr(String str) {
        getInitAttributes().put("web-face", str);
    }

    @JavascriptInterface
    public int windowActive() {
        // -1 when there is no window manager, no active window or no webview id.
        return Integer.valueOf(((Integer) getWindowManager().flatMap(WindowQueries.ACTIVE_WINDOW).map(MappingFunction2.WEBVIEW_ID).orElse(-1)).intValue());
    }

    @JavascriptInterface
    public boolean IsWebVkWindowExist() {
        return false;
    }

    @JavascriptInterface
    public boolean IsScreenSaverWindowExist() {
        return false;
    }

    @JavascriptInterface
    public int openWebFace(String str) {
        // Stays -1 on the /home/web branch and when parsing or decoding throws, so only the other
        // branch returns a real id.
        int intValue = -1;
        try {
            if (str.startsWith("/home/web")) {
                String query = new URL("file://" + str).getQuery();
                String[] split = query == null ? new String[0] : query.split("&");
                HashMap hashMap = new HashMap();
                for (String str2 : split) {
                    String[] split2 = str2.split("=");
                    // Only pairs with exactly one "=" are kept, so "url=a=b" splits into three
                    // parts and is logged and dropped. A repeated key keeps its last value.
                    if (split2.length == 2) {
                        hashMap.put(split2[0], split2[1]);
                    } else {
                        Log2.LOG.i("Incorrect query param length (%s): -> %d", str2, split2.length);
                    }
                }
                if (hashMap.containsKey("url")) {
                    String decode = URLDecoder.decode((String) hashMap.get("url"), "utf-8");
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(decode));
                    getContext().ifPresent(new ActionConsumer2(intent));
                } else {
                    Log2.LOG.i("URL param not found!");
                }
            } else {
                Context context2 = getContext().orElse(null);
                if (context2 == null) {
                    Log2.LOG.error("Context not set");
                    return -1;
                }
                WindowOpenTask openTask = new WindowOpenTask(this, context2, str);
                // The open task runs on the scheduler while this thread blocks in blockingGet; if
                // it fails, FALLBACK supplies the result.
                Single<Integer> mapped = Single.fromCallable((Callable<Integer>) openTask).subscribeOn(Schedulers.getScheduler());
                ResultFunctions fallback = ResultFunctions.FALLBACK;
                Single<Integer> combined = mapped.onErrorReturn(fallback);
                intValue = combined.blockingGet();
                // The IllegalStateException is not one of the caught types, so a negative id
                // propagates to the JavaScript caller.
                if (intValue < 0) {
                    Log2.LOG.error("Window ID is %d", intValue);
                    throw new IllegalStateException("Window ID cannot be < 0, but it is " + intValue);
                }
            }
        } catch (MalformedURLException | UnsupportedEncodingException e) {
            // Only URL parsing and decoding failures are caught; they are logged and -1 is
            // returned.
            Log2.logException(e);
        }
        return intValue;
    }

    @JavascriptInterface
    public int windowInit(String str) {
        // A null parse result means the JSON arguments could not be read.
        RequestSource request_source = parseJson(str, RequestSource.class);
        if (request_source == null) {
            Log2.LOG.error("Could not parse args: %s", str);
            return -1;
        }
        // Stays -1 unless the task stores an id before it is read below.
        AtomicInteger atomicInteger = new AtomicInteger(-1);
        WindowOpenTask openTask = new WindowOpenTask(this, request_source, atomicInteger);
        // The window is created on the main thread; its id lands in atomicInteger
        MainThreadGate gate = new MainThreadGate(openTask);
        // gate.task is posted to the main looper rather than run here, so the window is built on
        // the main thread.
        new Handler(Looper.getMainLooper()).post(gate.task);
        synchronized (gate.lock) {
            gate.lock.tryAcquire();
        }
        // Returns whatever the task has stored by now, or -1 if nothing has been stored yet.
        return atomicInteger.get();
    }

    @JavascriptInterface
    public void resizeWebWindow(int i, int i2, int i3, int i4) {
        // ResizeAction receives the third and fourth arguments ahead of the first two, plus a
        // trailing 1, and runs only when a web view exists.
        getWebView().ifPresent(new ResizeAction(i3, i4, i, i2, 1));
    }
}
