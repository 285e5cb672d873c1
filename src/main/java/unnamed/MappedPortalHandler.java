package unnamed;

/**
 * The handler of a portal whose requests carry one of URL_MARKERS. No marker is known, so no portal
 * is taken for one and its URLs need nothing more.
 */
public class MappedPortalHandler implements PortalHandler {
    public static final String[] URL_MARKERS = new String[0];

    @Override
    public void handleUrl(String url) {
    }
}
