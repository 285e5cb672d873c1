package unnamed;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/**
 * The portal web view's chrome client: the page's console goes to the app's log.
 */
public class PortalChromeClient extends WebChromeClient {

    public PortalChromeClient(BrowserWebView webView, OverlayState overlay, SettingsProvider settings) {
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        Log2.tag("console").debug("%s (%s:%d)", message.message(), message.sourceId(), message.lineNumber());
        return true;
    }
}
