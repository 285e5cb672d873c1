package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The web view's OkHttp client, built from the settings gathered in an {@link OkHttpClientBuilder}.
 */
public class HttpClient extends OkHttpClient {

    public HttpClient(OkHttpClientBuilder builder) {
        super(builder.toOkHttpBuilder());
    }

    /** The client's settings; timeouts in milliseconds. */
    public static class OkHttpClientBuilder {
        public boolean retryOnConnectionFailure = true;
        public boolean followRedirects = true;
        public boolean followSslRedirects = true;
        public int connectTimeout = 10_000;
        public int readTimeout = 10_000;
        public int writeTimeout = 10_000;
        public final List<Interceptor> interceptors = new ArrayList<>();

        public OkHttpClient.Builder toOkHttpBuilder() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(retryOnConnectionFailure)
                    .followRedirects(followRedirects)
                    .followSslRedirects(followSslRedirects)
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
            builder.interceptors().addAll(interceptors);
            return builder;
        }
    }
}
