package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Hands a failed name lookup of the profile's portal host to the web view's error handler; the
 * request fails as before.
 */
public final class ForwardingInterceptor implements Interceptor {
    public final String portalHost;
    public final ErrorHandler errorHandler;

    public ForwardingInterceptor(ProfileSettings profile, ErrorHandler errorHandler) {
        this.portalHost = Uri.parse(profile.getPortalUrl()).getHost();
        this.errorHandler = errorHandler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            return chain.proceed(chain.request());
        } catch (UnknownHostException e) {
            if (chain.request().url().host().equals(portalHost)) {
                errorHandler.accept(e);
            }
            throw e;
        }
    }
}
