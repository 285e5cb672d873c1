package unnamed;

/**
 * An HTTP proxy the web view goes through.
 */
@lombok.Value
public class ProxyServer {
    public String host;
    public int port;
}
