package unnamed;

import java.util.function.Consumer;

/**
 * The portal's SetWebProxy: the page view loads through the given proxy, except for the listed
 * hosts.
 */
public final class WebProxyAction implements Consumer<Object> {
    public final String host;
    public final int port;
    public final String excludeList;

    public WebProxyAction(String host, int port, String excludeList) {
        this.host = host;
        this.port = port;
        this.excludeList = excludeList;
    }

    @Override
    public void accept(Object page) {
        ((BridgeContext) page).setProxy(host, port, excludeList);
    }
}
