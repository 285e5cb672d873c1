package unnamed;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidSocketPlatform extends okhttp3.internal.platform.Platform {
    public static final AndroidSocketPlatform NONE = null;
    public static final boolean alpnSupported = (okhttp3.internal.platform.Platform.a_4.c()
            && Build.VERSION.SDK_INT >= 29);

    public final List<SslSocketAdapter> socketAdapters;

    public AndroidSocketPlatform() {
        List<?> adapters = CollectionUtils.listOfNotNull(new SslSocketAdapter[]{
                (ParamValidator.isEqual("Dalvik", System.getProperty("java.vm.name"))
                        && Build.VERSION.SDK_INT >= 29) ? new Api29SocketAdapter() : null,
                new LazySocketAdapter(ProviderSocketAdapter.factory),
                new LazySocketAdapter(ConscryptAdapter.factory),
                new LazySocketAdapter(BouncyCastleAdapter.factory)});

        // keep only the adapters usable on this device
        ArrayList<SslSocketAdapter> faultStrategies = new ArrayList<>();
        for (Object o : adapters) {
            SslSocketAdapter it = (SslSocketAdapter) o;
            if (it.isSupported()) {
                faultStrategies.add(it);
            }
        }
        this.socketAdapters = faultStrategies;
    }

    @Override
    public ChainCleaner b(X509TrustManager trustManager) {
        X509TrustManagerExtensions x509TrustManagerExtensions = null;
        try {
            x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException unused) {
        }

        if (x509TrustManagerExtensions != null) {
            return new TrustManagerExtensionsChainCleaner(trustManager, x509TrustManagerExtensions);
        }
        return super.b(trustManager);
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String str, List<? extends HttpProtocol> list) {
        ParamValidator.requireNonNull(list, "protocols");
        Iterator<SslSocketAdapter> it = socketAdapters.iterator();
        SslSocketAdapter faultStrategy2;
        while (true) {
            if (!it.hasNext()) {
                faultStrategy2 = null;
                break;
            }
            SslSocketAdapter faultStrategy = it.next();
            if (faultStrategy.matchesSocket(sslSocket)) {
                faultStrategy2 = faultStrategy;
                break;
            }
        }
        if (faultStrategy2 != null) {
            faultStrategy2.configureTlsExtensions(sslSocket, str, list);
        }
    }

    @Override
    public String f(SSLSocket sSLSocket) {
        Object obj;
        Iterator<SslSocketAdapter> it = this.socketAdapters.iterator();
        while (true) {
            obj = null;
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((SslSocketAdapter) obj).matchesSocket(sSLSocket)) {
                break;
            }
        }
        SslSocketAdapter adapter = (SslSocketAdapter) obj;
        return adapter != null ? adapter.getSelectedProtocol(sSLSocket) : null;
    }

    @Override
    @SuppressLint("NewApi")
    public boolean h(String str) {
        ParamValidator.requireNonNull(str, "hostname");
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(str);
    }
}
