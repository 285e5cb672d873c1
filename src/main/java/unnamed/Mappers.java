package unnamed;

import android.net.Uri;

import java.util.function.Function;

import okhttp3.Headers;
import okhttp3.Response;

/**
 * Values the XMLHttpRequest bridge takes from the web view's base and from an answer.
 */
public final class Mappers {
    /** "host[:port]" (the encoded authority) of the base. */
    public static final Function<Uri, String> BASE_HOST = uri -> uri.getEncodedAuthority();
    public static final Function<Response, Headers> HEADERS = Response::headers;

    private Mappers() {
    }
}
