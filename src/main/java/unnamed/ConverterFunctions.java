package unnamed;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import okhttp3.Headers;
import okhttp3.MediaType;

/**
 * Conversions of HTTP values the web view client maps with.
 */
public final class ConverterFunctions {
    /** Header names with all their values. */
    public static final Function<Headers, Map<String, List<String>>> HEADER_MULTIMAP = Headers::toMultimap;
    /** "type/subtype" of a media type, without its parameters. */
    public static final Function<MediaType, String> MEDIA_TYPE_NAME = type -> type.type() + "/" + type.subtype();

    private ConverterFunctions() {
    }
}
