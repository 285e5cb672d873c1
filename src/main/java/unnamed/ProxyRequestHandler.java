package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

/**
 * Looks up the profile's HTTP proxy (a name lookup, so off the main thread) and sets it on the
 * client settings.
 */
public final class ProxyRequestHandler implements Runnable {
    public final ProfileSettings profile;
    public final HttpClient.OkHttpClientBuilder clientBuilder;

    public ProxyRequestHandler(ProfileSettings profile, HttpClient.OkHttpClientBuilder clientBuilder) {
        this.profile = profile;
        this.clientBuilder = clientBuilder;
    }

    @Override
    public void run() {
        clientBuilder.proxy = new Proxy(Proxy.Type.HTTP,
                new InetSocketAddress(profile.getHttpProxyHost(), profile.getHttpProxyPort()));
    }
}
