package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * JSON between the bridges and the portal page. The page's objects may come with unquoted names and
 * single quotes, and with members a bridge does not read.
 */
public final class JsonHelper {
    public static final ObjectMapper mapper = new ObjectMapper()
            .configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true)
            .configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private JsonHelper() {
    }

    /** The page's text as the parser takes it: trimmed, and JSON null when the page gave none. */
    public static String preprocess(String json) {
        return json == null ? "null" : json.trim();
    }

    /** The object as JSON, or the fallback when it can't be written. */
    public static String toJson(Object object, String fallback) {
        try {
            return mapper.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            Log2.logError(e);
            return fallback;
        }
    }
}
