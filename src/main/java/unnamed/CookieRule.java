package unnamed;

/**
 * A JavaScript interface of the portal page: the name the page calls it by and the bridge class
 * that answers, made with the web view's BridgeContext.
 */
public interface CookieRule {
    String getObjectName();

    Class<?> getClassName();
}
