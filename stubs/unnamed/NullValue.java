package unnamed;

/**
 * Stand-in for the script interpreter's null of play-services-measurement (not served).
 */
public final class NullValue implements JsValue {
    @Override
    public Double toNumber() {
        return 0.0D;
    }

    @Override
    public Boolean toBoolean() {
        return false;
    }

    @Override
    public String toStringValue() {
        return "null";
    }
}
