package unnamed;

/**
 * Stand-in for the script interpreter's boolean of play-services-measurement (not served).
 */
public final class BooleanValue implements JsValue {
    public final boolean value;

    public BooleanValue(Boolean value) {
        this.value = value;
    }

    @Override
    public Double toNumber() {
        return value ? 1.0D : 0.0D;
    }

    @Override
    public Boolean toBoolean() {
        return value;
    }

    @Override
    public String toStringValue() {
        return Boolean.toString(value);
    }

    @Override
    public JsValue copy() {
        return new BooleanValue(value);
    }
}
