package unnamed;

/**
 * Stand-in for a script interpreter statement result of play-services-measurement (not served)
 * that asks for the statement to be run again.
 */
public final class PendingValue implements JsValue {
}
