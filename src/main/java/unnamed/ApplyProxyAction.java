package unnamed;

import java.util.function.Consumer;

/**
 * Gives the page view the profile's HTTP proxy and switches it on or off.
 */
public final class ApplyProxyAction implements Consumer<Object> {
    public final String host;
    public final int port;
    public final boolean enabled;

    public ApplyProxyAction(String host, int port, boolean enabled) {
        this.host = host;
        this.port = port;
        this.enabled = enabled;
    }

    @Override
    public void accept(Object page) {
        ((BridgeContext) page).setProxyConfig(host, port);
        ((BridgeContext) page).applyProxy(enabled);
    }
}
