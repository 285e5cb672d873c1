/*
 * Script function that keeps its parameter names, a copy of its body statements and the scope it
 * was defined in. evaluate runs the body in a new child of that defining scope, not of the
 * caller's scope, so the body sees the definition's bindings plus the parameters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScriptFunction extends BaseFunction {
    public final List paramNames;
    public ScriptScope scope;
    public final List body;

    @Override
    public final JsValue evaluate(ScriptScope caller, List arguments) {
        ScriptScope env = scope.createChild();
        
        for (int i = 0; i < paramNames.size(); i++) {
            // Arguments are resolved in the caller's scope. With params (x, y) and one argument, y
            // is bound to UNDEFINED, and arguments beyond the parameter count are never resolved.
            if (i < arguments.size()) {
                JsValue val = (JsValue) arguments.get(i);
                val = caller.resolveValue(val);
                env.declare((String) paramNames.get(i), val);
            } else {
                env.declare((String) paramNames.get(i), JsValue.UNDEFINED);
            }
        }
        
        Iterator statements = body.iterator();
        
        while(statements.hasNext()) {
            JsValue statement = (JsValue) statements.next();
            JsValue result = env.resolveValue(statement);
            // A PendingValue result makes the statement resolve once more, and the second result
            // is the one kept.
            if (result instanceof PendingValue) {
                result = env.resolveValue(statement);
            }
            
            // The first ReturnValue ends the call; results of any other type are dropped.
            if (result instanceof ReturnValue) {
                return ((ReturnValue) result).value;
            }
        }
        
        return JsValue.UNDEFINED;
    }

    @Override
    public final JsValue copy() {
        // The copy gets its own lists but shares the same defining scope.
        return new ScriptFunction(this);
    }

    public ScriptFunction(String name, List paramNames, List body, ScriptScope scope) {
        super(name);
        this.paramNames = new ArrayList();
        this.scope = scope;
        if (!paramNames.isEmpty()) {
            Iterator names = paramNames.iterator();

            while (names.hasNext()) {
                JsValue paramName = (JsValue) names.next();
                this.paramNames.add(paramName.toStringValue());
            }

        }
        this.body = new ArrayList(body);
    }

    public ScriptFunction(ScriptFunction f) {
        super(f.name);
        this.paramNames = new ArrayList(f.paramNames.size());
        ((ArrayList) this.paramNames).addAll(f.paramNames);
        this.body = new ArrayList(f.body.size());
        ((ArrayList) this.body).addAll(f.body);
        this.scope = f.scope;
    }
}
