package unnamed;

import java.util.List;

/**
 * Stand-in for the script interpreter's function value of play-services-measurement (not served):
 * a named function called with its caller's scope and its arguments.
 */
public abstract class BaseFunction implements JsValue {
    public final String name;

    protected BaseFunction(String name) {
        this.name = name;
    }

    public abstract JsValue evaluate(ScriptScope caller, List arguments);

    @Override
    public String toStringValue() {
        return "function " + name + "() { [native code] }";
    }
}
