package unnamed;

import java.nio.charset.Charset;
import java.util.function.Function;

import okhttp3.MediaType;

/**
 * The charset a media type names, for the web view client.
 */
public final class CharsetFunctions {
    public static final Function<MediaType, Charset> MEDIA_TYPE_CHARSET = type -> type.charset(null);

    private CharsetFunctions() {
    }
}
