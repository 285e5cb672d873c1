package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import java.util.Optional;

import javax.inject.Provider;

/**
 * The portal controller (the app component's overlay state): keeps the web view the main screen
 * attaches, the web windows the portal opens beside it (the main one first) and the component the
 * web view's bridges are injected from.
 */
public class ScriptTargetImpl implements OverlayState {
    /** Made at the first call: the box's component takes the players, made after this. */
    public final Provider<? extends BridgeComponent> component;
    public BridgeContext webView;
    public final List<BridgeContext> windows = new CopyOnWriteArrayList<>();
    public BridgeContext active;

    public ScriptTargetImpl(Provider<? extends BridgeComponent> component) {
        this.component = new DoubleCheck<>(component::get);
    }

    public BridgeComponent getComponent() {
        return component.get();
    }

    @Override
    public Optional<BridgeContext> getCurrent() {
        return Optional.ofNullable(webView);
    }

    @Override
    public void attachWebView(BridgeContext webView) {
        this.webView = webView;
        windows.clear();
        windows.add(webView);
        active = webView;
    }

    @Override
    public Optional<BridgeContext> resolve(Context context, String url) {
        Optional<BridgeContext> window = Optional.ofNullable(webView).map(view -> view.openWindow(url));
        window.ifPresent(opened -> {
            windows.add(opened);
            active = opened;
        });
        return window;
    }

    @Override
    public Optional<BridgeContext> getValue() {
        return Optional.ofNullable(active);
    }

    @Override
    public List<BridgeContext> getEventReceivers() {
        return windows;
    }

    /** Takes a window away; the main web view stays. */
    public void close(BridgeContext window) {
        if (window != webView && windows.remove(window)) {
            if (((View) window).getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) ((View) window).getParent()).removeView((View) window);
            }
            window.destroy();
            if (active == window) {
                active = webView;
            }
        }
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
