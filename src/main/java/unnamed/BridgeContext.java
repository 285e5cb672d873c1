package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;

import java.util.Optional;

/**
 * The web view as the JavaScript bridges see it: its page, scripts, layout, proxy and the app
 * objects behind it. Every bridge is made with it.
 */
public interface BridgeContext {
    Context getContext();

    Activity getActivity();

    /** The app side the portal talks to; empty while the web view is not attached to it. */
    Optional<ScriptTarget> getScriptTarget();

    /** The players behind the web view. */
    ScreenHost getWebViewHolder();

    HttpClient getHttpClient();

    InputHandler getInputHandler();

    /** The current player. */
    Plugin getScreenState();

    Uri getBaseUri();

    String getUrl();

    boolean loadUri(Uri uri, boolean defaultUrl);

    void loadUrl(String url);

    void postUrl(String url, byte[] data);

    void stopLoading();

    void destroy();

    void requestLayout();

    ViewGroup.LayoutParams getLayoutParams();

    void evaluateScript(String script);

    void evaluateJsSafely(String script);

    void dispatchEvent(WebEvent event);

    void setProxy(String host, int port, String exclude);

    void setProxyConfig(String host, int port);

    void applyProxy(boolean enabled);

    void refreshHandler();

    int getChromaKey();

    void setEnableChromaKey(boolean enabled);

    void setChromaKey(int chromaKey, int index);

    void setAlphaColor(int alpha);

    void setBackgroundColorId(int colorId);

    void setOffset(int x, int y);

    void resizeWindow(int width, int height);

    int getWebViewId();

    void updateLayout();

    void resetState();

    void showKeyboard(boolean enable);

    boolean requestFocus();

    void goBack();

    /** A new web window beside this one, with its settings, loading the URL. */
    BridgeContext openWindow(String url);
}
