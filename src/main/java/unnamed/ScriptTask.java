package unnamed;

import java.util.Locale;

/**
 * Runs a script in the portal page (on the main thread). An input event becomes a call of the
 * page's key API (raw/api): a button by its name, a typed character by its codes.
 */
public final class ScriptTask implements Runnable {
    public final BrowserWebView view;
    public final String script;

    public ScriptTask(BrowserWebView view, String script) {
        this.view = view;
        this.script = script;
    }

    public ScriptTask(BrowserWebView view, WebEvent event) {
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
        BrowserWebView.runScript(view, script);
    }
}
