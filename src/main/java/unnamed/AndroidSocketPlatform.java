/*
 * An OkHttp platform for Android that decides once, at construction, which TLS socket adapters
 * work on this device. It hands ALPN setup and the reading of the negotiated protocol to the first
 * of those adapters that matches the socket. Certificate chains are cleaned through Android's
 * X509TrustManagerExtensions when that class accepts the trust manager, otherwise by the base
 * platform. Cleartext checks go to the system NetworkSecurityPolicy.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Protocol;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.tls.CertificateChainCleaner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidSocketPlatform extends okhttp3.internal.platform.Platform {
    public static final AndroidSocketPlatform NONE = null;
    /**
     * True only on Android at API 29 (Q) or higher; computed once when the class loads.
     */
    public static final boolean alpnSupported = (okhttp3.internal.platform.Platform.Companion.isAndroid()
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q);

    /**
     * Adapters in priority order, fixed after construction; both socket lookups take the first
     * match, so this order decides which adapter wins when several match.
     */
    public final List<SocketAdapter> socketAdapters;

    public AndroidSocketPlatform() {
        // The Android 10 adapter is a candidate only on a Dalvik VM at API 29+, otherwise the
        // entry is null and listOfNotNull drops it; the Play provider, Conscrypt and BouncyCastle
        // adapters follow in that order.
        List<?> adapters = CollectionsKt.listOfNotNull(new SocketAdapter[]{
                (Intrinsics.areEqual("Dalvik", System.getProperty("java.vm.name"))
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? new Android10SocketAdapter() : null,
                new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory()),
                new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory()),
                new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory())});

        // keep only the adapters usable on this device
        ArrayList<SocketAdapter> faultStrategies = new ArrayList<>();
        // The filtered list can be empty; then configureTlsExtensions does nothing and
        // getSelectedProtocol returns null.
        for (Object o : adapters) {
            SocketAdapter it = (SocketAdapter) o;
            if (it.isSupported()) {
                faultStrategies.add(it);
            }
        }
        this.socketAdapters = faultStrategies;
    }

    @Override
    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        // X509TrustManagerExtensions throws IllegalArgumentException for a trust manager it cannot
        // wrap; the exception is swallowed so the null check below chooses the fallback.
        X509TrustManagerExtensions x509TrustManagerExtensions = null;
        try {
            x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException unused) {
        }

        if (x509TrustManagerExtensions != null) {
            return new AndroidCertificateChainCleaner(trustManager, x509TrustManagerExtensions);
        }
        // Reached only when the extensions object could not be built.
        return super.buildCertificateChainCleaner(trustManager);
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String str, List<Protocol> list) {
        // Only the protocol list is null-checked; the socket and hostname go to the adapter as
        // given.
        Intrinsics.checkNotNullParameter(list, "protocols");
        Iterator<SocketAdapter> it = socketAdapters.iterator();
        SocketAdapter faultStrategy2;
        // Linear search for the first adapter whose matchesSocket accepts this socket.
        while (true) {
            if (!it.hasNext()) {
                faultStrategy2 = null;
                break;
            }
            SocketAdapter faultStrategy = it.next();
            if (faultStrategy.matchesSocket(sslSocket)) {
                faultStrategy2 = faultStrategy;
                break;
            }
        }
        // With no matching adapter the socket is left without TLS extensions, and no error is
        // raised.
        if (faultStrategy2 != null) {
            faultStrategy2.configureTlsExtensions(sslSocket, str, list);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sSLSocket) {
        Object obj;
        Iterator<SocketAdapter> it = this.socketAdapters.iterator();
        // Same first-match search as in configureTlsExtensions; obj ends null when the iterator
        // runs out.
        while (true) {
            obj = null;
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((SocketAdapter) obj).matchesSocket(sSLSocket)) {
                break;
            }
        }
        SocketAdapter adapter = (SocketAdapter) obj;
        // Null when no adapter matches, otherwise whatever the adapter reports for the socket.
        return adapter != null ? adapter.getSelectedProtocol(sSLSocket) : null;
    }

    @Override
    @SuppressLint("NewApi")
    public boolean isCleartextTrafficPermitted(String str) {
        Intrinsics.checkNotNullParameter(str, "hostname");
        // Applies the app's network security config to this particular host name.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(str);
    }
}
