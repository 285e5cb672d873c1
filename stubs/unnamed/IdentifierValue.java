package unnamed;

/**
 * Stand-in for the script interpreter's object value of play-services-measurement (not served):
 * JsValue's object conversions.
 */
public class IdentifierValue implements JsValue {
}
