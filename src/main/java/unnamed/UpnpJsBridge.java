package unnamed;

/**
 * The portal's stbUPnP object: the page learns of media servers and their folders through its
 * callbacks (see ServerOpenListener).
 */
public class UpnpJsBridge extends JsBridge {

    /** A media server as the page is told of it. */
    public static class ServerInfo {
    }

    public UpnpJsBridge(final BridgeContext viewManager) {
        super(viewManager);
    }
}
