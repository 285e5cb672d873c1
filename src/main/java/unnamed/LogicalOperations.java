/*
 * Evaluates script AND, NOT and OR with short-circuiting. Each operand is resolved in the scope
 * only when it is needed. AND and OR return an operand's resolved value rather than a boolean.
 */
package unnamed;

import java.util.List;

public final class LogicalOperations extends OperationBase {
    public LogicalOperations() {
        this.operations.add(com.google.android.gms.internal.measurement.c.AND);
        this.operations.add(com.google.android.gms.internal.measurement.c.NOT);
        this.operations.add(com.google.android.gms.internal.measurement.c.OR);
    }

    @Override
    public final JsValue evaluate(String operatorText, ScriptScope scope, List argExpressions) {
        JsValue result;
        switch (OperatorTable.lookup(operatorText)) {
            case AND:
                result = scope.resolveValue((JsValue) ArgumentUtil.getArgument(com.google.android.gms.internal.measurement.c.AND, 2, argExpressions, 0));
                // A falsy first operand is itself the result, and the second operand is never
                // resolved, so its side effects do not happen.
                if (!result.toBoolean()) {
                    return result;
                }

                return scope.resolveValue((JsValue) argExpressions.get(1));
            case NOT:
                result = scope.resolveValue((JsValue) ArgumentUtil.getArgument(com.google.android.gms.internal.measurement.c.NOT, 1, argExpressions, 0));
                // Only NOT builds a fresh BooleanValue.
                return new BooleanValue(!result.toBoolean());
            case OR:
                result = scope.resolveValue((JsValue) ArgumentUtil.getArgument(com.google.android.gms.internal.measurement.c.OR, 2, argExpressions, 0));
                // A truthy first operand wins without resolving the second; otherwise the result
                // is the second operand's value, truthy or not.
                if (result.toBoolean()) {
                    return result;
                }

                return scope.resolveValue((JsValue) argExpressions.get(1));
            default:
                this.unsupportedOperation(operatorText);
                throw null;
        }
    }
}
