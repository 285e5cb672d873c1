package unnamed;

import java.util.List;
import java.util.function.Function;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * Values the XMLHttpRequest bridge takes from lists and answers.
 */
public final class ValueMappers {
    public static final Function<List<String>, String> FIRST = list -> list.get(0);
    /** The media type of an answer's body. */
    public static final Function<ResponseBody, MediaType> RESPONSE_TYPE = ResponseBody::contentType;

    private ValueMappers() {
    }
}
