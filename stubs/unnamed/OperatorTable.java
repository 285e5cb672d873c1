package unnamed;

import com.google.android.gms.internal.measurement.c;

import java.util.List;

/**
 * Stand-in for the script interpreter's operator helpers of play-services-measurement (not served):
 * an operator by its name, the operand count check and strict equality.
 */
public final class OperatorTable {
    private OperatorTable() {
    }

    public static c lookup(String operatorText) {
        try {
            return c.valueOf(operatorText);
        } catch (IllegalArgumentException | NullPointerException e) {
            throw new IllegalArgumentException("Unsupported command: " + operatorText);
        }
    }

    public static void checkArity(String operatorName, int count, List arguments) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(operatorName + " operation requires " + count
                    + " parameters found " + arguments.size());
        }
    }

    /** JavaScript's ===: same kind and same value; NaN equals nothing; other kinds by reference. */
    public static boolean identityEquals(JsValue a, JsValue b) {
        if (!a.getClass().equals(b.getClass())) {
            return false;
        }
        if (a instanceof UndefinedValue || a instanceof NullValue) {
            return true;
        }
        if (a instanceof NumberValue) {
            return !Double.isNaN(a.toNumber()) && a.toNumber().doubleValue() == b.toNumber().doubleValue();
        }
        if (a instanceof StringValue2) {
            return a.toStringValue().equals(b.toStringValue());
        }
        if (a instanceof BooleanValue) {
            return a.toBoolean().equals(b.toBoolean());
        }
        return a == b;
    }
}
