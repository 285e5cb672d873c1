package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

/**
 * Sets the profile's HTTP proxy on the client settings as it is made, since the client is built
 * from them at once; the proxy's name is left unresolved, for OkHttp to look up on the request's
 * thread rather than the main one.
 */
public final class ProxyRequestHandler implements Runnable {
    public final ProfileSettings profile;
    public final HttpClient.OkHttpClientBuilder clientBuilder;

    public ProxyRequestHandler(ProfileSettings profile, HttpClient.OkHttpClientBuilder clientBuilder) {
        this.profile = profile;
        this.clientBuilder = clientBuilder;
        run();
    }

    @Override
    public void run() {
        clientBuilder.proxy = new Proxy(Proxy.Type.HTTP,
                InetSocketAddress.createUnresolved(profile.getHttpProxyHost(), profile.getHttpProxyPort()));
    }
}
