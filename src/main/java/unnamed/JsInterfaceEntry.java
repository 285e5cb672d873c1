package unnamed;

/**
 * One JavaScript interface added to a firmware's list, as the fix_ajax helper is.
 */
@lombok.Value
public class JsInterfaceEntry implements CookieRule {
    String objectName;
    Class<?> className;
}
