package unnamed;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import okhttp3.MediaType;

/**
 * Values taken from HTTP values by the web view client.
 */
public final class ValueFunctions {
    public static final Function<Map<String, List<String>>, Set<Map.Entry<String, List<String>>>> ENTRY_SET = Map::entrySet;
    /** The charset a media type names; none gives an empty optional. */
    public static final Function<MediaType, Charset> MEDIA_TYPE_CHARSET = type -> type.charset(null);

    private ValueFunctions() {
    }
}
