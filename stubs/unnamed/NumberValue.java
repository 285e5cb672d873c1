package unnamed;

/**
 * Stand-in for the script interpreter's number of play-services-measurement (not served): a double,
 * written as JavaScript writes numbers (whole numbers without ".0").
 */
public final class NumberValue implements JsValue {
    public final Double value;

    public NumberValue(Double value) {
        this.value = value == null ? Double.NaN : value;
    }

    @Override
    public Double toNumber() {
        return value;
    }

    @Override
    public Boolean toBoolean() {
        return !Double.isNaN(value) && value != 0.0D;
    }

    @Override
    public String toStringValue() {
        if (Double.isNaN(value)) {
            return "NaN";
        }
        if (Double.isInfinite(value)) {
            return value > 0 ? "Infinity" : "-Infinity";
        }
        if (value == Math.rint(value) && Math.abs(value) < 1e21) {
            return Long.toString(value.longValue());
        }
        return Double.toString(value);
    }

    @Override
    public JsValue copy() {
        return new NumberValue(value);
    }
}
