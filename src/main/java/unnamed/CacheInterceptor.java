package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps what the web view was asked not to cache out of its cache: an answer to a no-cache request
 * goes back marked no-cache.
 */
public final class CacheInterceptor implements Interceptor {
    public static final CacheInterceptor INSTANCE = new CacheInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (chain.request().cacheControl().noCache()) {
            return response.newBuilder().header("Cache-Control", "no-cache").build();
        }
        return response;
    }
}
