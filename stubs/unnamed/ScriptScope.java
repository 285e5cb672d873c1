package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the script interpreter's scope of play-services-measurement (not served): its
 * variables. The interpreter's statement evaluator is not part of
 * this build, so resolveValue hands a value back as it is.
 */
public final class ScriptScope {
    public final Map<String, JsValue> variables = new HashMap<>();

    public ScriptScope createChild() {
        return new ScriptScope();
    }

    public void declare(String name, JsValue value) {
        variables.put(name, value);
    }

    public JsValue resolveValue(JsValue value) {
        return value;
    }
}
