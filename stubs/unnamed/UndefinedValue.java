package unnamed;

/**
 * Stand-in for the script interpreter's undefined of play-services-measurement (not served).
 */
public final class UndefinedValue implements JsValue {
    @Override
    public Boolean toBoolean() {
        return false;
    }

    @Override
    public String toStringValue() {
        return "undefined";
    }
}
