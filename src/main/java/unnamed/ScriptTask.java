package unnamed;

import android.webkit.WebView;

import com.telvovia.stbemu.core.player.impl.AbstractPlayer;

import java.util.Locale;

/**
 * Two tasks for the main thread. For a player: posted after the surface rectangle of a player was
 * recomputed (under a page view, or by VLC's resize), it moves the surface container there. For a
 * web view: it runs a script in the portal page; an input event becomes a call of the page's key
 * API (raw/api), a button by its name, a typed character by its codes.
 */
public final class ScriptTask implements Runnable {
    public final AbstractPlayer player;
    public final Object bridge;
    public final String script;

    public ScriptTask(AbstractPlayer player, BridgeContext bridge) {
        this.player = player;
        this.bridge = bridge;
        this.script = null;
    }

    public ScriptTask(AbstractPlayer player, SurfaceSize size) {
        this.player = player;
        this.bridge = size;
        this.script = null;
    }

    public ScriptTask(BridgeContext view, String script) {
        this.player = null;
        this.bridge = view;
        this.script = script;
    }

    public ScriptTask(BridgeContext view, WebEvent event) {
        this(view, toScript(event));
    }

    public static String toScript(WebEvent event) {
        if (event instanceof CharKeyPress) {
            CharKeyPress key = (CharKeyPress) event;
            return String.format(Locale.US, "stbKeyboardApi.sendChar(%d, %d, %b, %b, %b)",
                    key.getKeyCode(), key.getCharCode(), key.isAlt(), key.isCtrl(), key.isShift());
        }
        return String.format("stbKeyboardApi.sendButton('%s')", event);
    }

    @Override
    public void run() {
        if (player != null) {
            player.updateParentView();
            return;
        }
        // as BrowserWebView.runScript: a javascript: URL where the script can't be evaluated
        BridgeContext view = (BridgeContext) bridge;
        try {
            ((WebView) view).evaluateJavascript(script, null);
        } catch (IllegalStateException e) {
            view.loadUrl("javascript: " + script);
        }
    }
}
