package unnamed;

/**
 * What the web view does with the URLs its portal requests, by the kind of portal.
 */
public interface PortalHandler {
    void handleUrl(String url);
}
