package unnamed;

/**
 * Stand-in for the script interpreter's string of play-services-measurement (not served): an empty
 * or blank string is the number 0, a number's text that number, anything else NaN.
 */
public final class StringValue2 implements JsValue {
    public final String value;

    public StringValue2(String value) {
        this.value = value == null ? "undefined" : value;
    }

    @Override
    public Double toNumber() {
        String text = value.trim();
        if (text.isEmpty()) {
            return 0.0D;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public Boolean toBoolean() {
        return !value.isEmpty();
    }

    @Override
    public String toStringValue() {
        return value;
    }

    @Override
    public JsValue copy() {
        return new StringValue2(value);
    }
}
