package unnamed;

/**
 * Stand-in for the script interpreter's return statement result of play-services-measurement (not
 * served): the value a function returns.
 */
public final class ReturnValue implements JsValue {
    public final JsValue value;

    public ReturnValue(JsValue value) {
        this.value = value;
    }
}
