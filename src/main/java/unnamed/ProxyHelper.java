package unnamed;

import android.content.Context;

import java.io.File;

import okhttp3.Cache;

/**
 * Applies the app's network settings to the web view's HTTP client: the response cache of the
 * configured size (MiB) in the app's cache folder.
 */
public final class ProxyHelper {
    private ProxyHelper() {
    }

    public static void configureProxy(Context context, StorageSettings settings, HttpClient.OkHttpClientBuilder clientBuilder) {
        clientBuilder.cache = new Cache(new File(context.getCacheDir(), "web"), settings.getNetworkCacheSize() * 1024L * 1024L);
    }
}
