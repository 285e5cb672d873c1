package unnamed;

import java.util.Locale;
import java.util.function.Function;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Values the XMLHttpRequest bridge takes from the page's arguments and from an answer.
 */
public final class ResponseMappers {
    /** Header names are looked up in lower case. */
    public static final Function<String, String> HEADER_KEY = name -> name.toLowerCase(Locale.US);
    public static final Function<Response, ResponseBody> RESPONSE_TYPE = Response::body;

    private ResponseMappers() {
    }
}
