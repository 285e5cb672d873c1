package unnamed;

/**
 * Stand-in for a value of play-services-measurement's script interpreter (not served): its
 * conversions to number, boolean and string, as JavaScript makes them. By default a value is an
 * object: NaN, true, "[object Object]", and copies to itself.
 */
public interface JsValue {
    JsValue UNDEFINED = new UndefinedValue();
    JsValue TRUE = new BooleanValue(true);
    JsValue FALSE = new BooleanValue(false);

    default Double toNumber() {
        return Double.NaN;
    }

    default Boolean toBoolean() {
        return true;
    }

    default String toStringValue() {
        return "[object Object]";
    }

    default JsValue copy() {
        return this;
    }
}
