package unnamed;

import java.util.function.Consumer;

/**
 * Runs a script in a web view's page. Kind 15 is the only one.
 */
public final class ScriptAction implements Consumer<BridgeContext> {
    public final String script;

    public ScriptAction(String script, int kind) {
        this.script = script;
    }

    @Override
    public void accept(BridgeContext webView) {
        webView.evaluateScript(script);
    }
}
