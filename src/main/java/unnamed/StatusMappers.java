package unnamed;

import java.util.function.Function;

import okhttp3.Response;

/**
 * The status of an answer and the response type its media type names.
 */
public final class StatusMappers {
    public static final Function<Response, Integer> STATUS = Response::code;
    /** The response type named like the media type's type ("text" is TEXT); none for the others. */
    public static final Function<String, ResponseType> RESPONSE_TYPE_NAME = type -> {
        for (ResponseType responseType : ResponseType.values()) {
            if (responseType.name().equalsIgnoreCase(type)) {
                return responseType;
            }
        }
        return null;
    };

    private StatusMappers() {
    }
}
