/*
 * Defers a script call until a target is supplied. The constructor used sets kind, and accept then
 * either evaluates a formatted stbUPnP call on a BridgeContext or passes the stored values to
 * ScriptCalls.call.
 */
package unnamed;

import java.util.function.Consumer;

public final class DeferredScriptAction implements Consumer {
    public final int kind;
    public final int number;
    public final String name;
    public final String text;

    @Override
    public final void accept(Object target) {
        switch(this.kind) {
            case 1: {
                ((BridgeContext)target).evaluateScript(String.format("stbUPnP.%s(%s, %d)", this.name, this.text, this.number));
                return;
            }
            // Kind 2 expects a ScriptTarget and kind 1 a BridgeContext. Any other target throws
            // ClassCastException.
            default: {
                ScriptCalls.call(((ScriptTarget)target), this.number, this.name, this.text);
            }
        }
    }

    public DeferredScriptAction(String variable, String arguments, int number) {
        this.kind = 1;
        this.name = variable;
        this.text = arguments;
        this.number = number;
    }

    public DeferredScriptAction(int info, String apiId, String identity) {
        this.kind = 2;
        this.number = info;
        this.name = apiId;
        this.text = identity;
    }
}
