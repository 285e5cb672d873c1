/*
 * Evaluates comparison operators on script values. evaluate passes 2 to checkArity, resolves both
 * operands in the scope and maps each operator onto isEqual, isLessThan, isLessThanOrEqual or
 * OperatorTable.identityEquals, negating the result or swapping the operands for the rest. isEqual
 * gives loose equality by converting one operand and calling itself again. The ordering tests turn
 * identifiers into strings, compare two strings by text and compare anything else by number.
 */
package unnamed;

import java.util.List;

public final class ComparisonOperations extends OperationBase {
    /**
     * Same-class values compare by kind: undefined and null always match, numbers by value unless
     * either is NaN, strings and booleans by content, and anything else by reference.
     */
    public static boolean isEqual(JsValue a, JsValue b) {
        if (a.getClass().equals(b.getClass())) {
            if (!(a instanceof UndefinedValue) && !(a instanceof NullValue)) {
                if (a instanceof NumberValue) {
                    return !Double.isNaN(a.toNumber()) && !Double.isNaN(b.toNumber()) ? a.toNumber().doubleValue() == b.toNumber().doubleValue() : false;
                } else if (a instanceof StringValue2) {
                    return a.toStringValue().equals(b.toStringValue());
                } else {
                    return a instanceof BooleanValue ? a.toBoolean().equals(b.toBoolean()) : a == b;
                }
            } else {
                return true;
            }
        } else if (((a instanceof UndefinedValue) || (a instanceof NullValue)) && ((b instanceof UndefinedValue) || (b instanceof NullValue))) {
            return true;
        } else if (a instanceof NumberValue && (b instanceof StringValue2)) {
            return isEqual(a, new NumberValue(b.toNumber()));
        } else if (a instanceof StringValue2 && (b instanceof NumberValue)) {
            return isEqual(new NumberValue(a.toNumber()), b);
        } else if (a instanceof BooleanValue) {
            return isEqual(new NumberValue(a.toNumber()), b);
        } else if (b instanceof BooleanValue) {
            return isEqual(a, new NumberValue(b.toNumber()));
        } else if (!((a instanceof StringValue2) || (a instanceof NumberValue)) || !(b instanceof IdentifierValue)) {
            return a instanceof IdentifierValue && ((b instanceof StringValue2) || (b instanceof NumberValue)) ? isEqual(new StringValue2(a.toStringValue()), b) : false;
        } else {
            StringValue2 converted = new StringValue2(b.toStringValue());
            return isEqual(a, converted);
        }
    }

    public static boolean isLessThan(JsValue a, JsValue b) {
        if (a instanceof IdentifierValue) {
            a = new StringValue2(a.toStringValue());
        }

        if (b instanceof IdentifierValue) {
            b = new StringValue2(b.toStringValue());
        }

        // Two strings order by String.compareTo, by UTF-16 code units and not by numeric value.
        if ((a instanceof StringValue2) && (b instanceof StringValue2)) {
            return a.toStringValue().compareTo(b.toStringValue()) < 0;
        } else {
            double aNum = a.toNumber();
            double bNum = b.toNumber();
            // Two zeros give false, so -0.0 < 0.0 is false; Double.compare alone would order -0.0
            // first. NaN on either side also gives false.
            if (!Double.isNaN(aNum) && !Double.isNaN(bNum) && (aNum != 0.0D || bNum != 0.0D) && (aNum != 0.0D || bNum != 0.0D)) {
                return Double.compare(aNum, bNum) < 0;
            } else {
                return false;
            }
        }
    }

    public static boolean isLessThanOrEqual(JsValue a, JsValue b) {
        if (a instanceof IdentifierValue) {
            a = new StringValue2(a.toStringValue());
        }

        if (b instanceof IdentifierValue) {
            b = new StringValue2(b.toStringValue());
        }

        // A NaN operand makes this false, whereas !isLessThan(b, a) alone would be true, because
        // isLessThan returns false for NaN.
        return ((a instanceof StringValue2) && (b instanceof StringValue2) || !Double.isNaN(a.toNumber()) && !Double.isNaN(b.toNumber())) && !isLessThan(b, a);
    }

    public ComparisonOperations() {
        // Registers the eight operator constants this class handles in the inherited operations
        // list.
        this.operations.add(com.google.android.gms.internal.measurement.c.EQUALS);
        this.operations.add(com.google.android.gms.internal.measurement.c.GREATER_THAN);
        this.operations.add(com.google.android.gms.internal.measurement.c.GREATER_THAN_EQUALS);
        this.operations.add(com.google.android.gms.internal.measurement.c.IDENTITY_EQUALS);
        this.operations.add(com.google.android.gms.internal.measurement.c.IDENTITY_NOT_EQUALS);
        this.operations.add(com.google.android.gms.internal.measurement.c.LESS_THAN);
        this.operations.add(com.google.android.gms.internal.measurement.c.LESS_THAN_EQUALS);
        this.operations.add(com.google.android.gms.internal.measurement.c.NOT_EQUALS);
    }

    @Override
    public final JsValue evaluate(String operatorText, ScriptScope scope, List values) {
        OperatorTable.checkArity(OperatorTable.lookup(operatorText).name(), 2, values);
        JsValue a = scope.resolveValue((JsValue) values.get(0));
        JsValue b = scope.resolveValue((JsValue) values.get(1));
        boolean result;
        switch (OperatorTable.lookup(operatorText)) {
            case EQUALS:
                result = isEqual(a, b);
                break;
            case GREATER_THAN:
                // a > b is evaluated as b < a, and a >= b below as b <= a.
                result = isLessThan(b, a);
                break;
            case GREATER_THAN_EQUALS:
                result = isLessThanOrEqual(b, a);
                break;
            case IDENTITY_EQUALS:
                result = OperatorTable.identityEquals(a, b);
                break;
            case IDENTITY_NOT_EQUALS:
                result = !OperatorTable.identityEquals(a, b);
                break;
            case LESS_THAN:
                result = isLessThan(a, b);
                break;
            case LESS_THAN_EQUALS:
                result = isLessThanOrEqual(a, b);
                break;
            case NOT_EQUALS:
                result = !isEqual(a, b);
                break;
            default:
                this.unsupportedOperation(operatorText);
                throw null;
        }

        // Results are the shared TRUE and FALSE constants, not new values.
        return result ? JsValue.TRUE : JsValue.FALSE;
    }
}
