package unnamed;

import android.webkit.WebView;

import java.util.Optional;

/**
 * The portal controller (the app component's overlay state): keeps the web view the main screen
 * attaches and the component the web view's bridges are injected from.
 */
public class ScriptTargetImpl implements OverlayState {
    public final BridgeComponent component;
    public BridgeContext webView;

    public ScriptTargetImpl(BridgeComponent component) {
        this.component = component;
    }

    public BridgeComponent getComponent() {
        return component;
    }

    @Override
    public void attachWebView(BridgeContext webView) {
        this.webView = webView;
    }

    @Override
    public Optional<BridgeContext> getCurrent() {
        return Optional.ofNullable(webView);
    }

    @Override
    public Optional<InputHandler> getInputHandler() {
        return Optional.ofNullable(webView).map(BridgeContext::getInputHandler);
    }

    @Override
    public void setForeground(boolean foreground) {
        if (foreground && webView instanceof WebView) {
            ((WebView) webView).requestFocus();
        }
    }

    @Override
    public void resumePortal() {
        if (webView instanceof WebView) {
            ((WebView) webView).onResume();
            ((WebView) webView).resumeTimers();
        }
    }

    @Override
    public void pausePortal() {
        if (webView instanceof WebView) {
            ((WebView) webView).onPause();
            ((WebView) webView).pauseTimers();
        }
    }

    @Override
    public void refreshLayout() {
        Optional.ofNullable(webView).ifPresent(BridgeContext::updateLayout);
    }

    @Override
    public void show(boolean show) {
        Optional.ofNullable(webView).ifPresent(view -> view.showKeyboard(show));
    }
}
