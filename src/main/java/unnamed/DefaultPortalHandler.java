package unnamed;

/**
 * The handler of an ordinary portal: its URLs need nothing more.
 */
public class DefaultPortalHandler implements PortalHandler {
    @Override
    public void handleUrl(String url) {
    }
}
