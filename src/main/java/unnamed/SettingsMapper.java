package unnamed;

import java.util.Map;
import java.util.function.Function;

/**
 * Values the bridges and the web view client take from the page's data.
 */
public final class SettingsMapper {
    /** The Content-Type of a request's headers; null when there is none. */
    public static final Function<Map<String, String>, String> CONTENT_TYPE = headers -> headers.entrySet().stream()
            .filter(entry -> "Content-Type".equalsIgnoreCase(entry.getKey()))
            .map(Map.Entry::getValue)
            .findFirst()
            .orElse(null);
    /** A list of file extensions the page gives, split at white space. */
    public static final Function<String, String[]> SPLIT = text -> text.trim().split("\\s+");

    private SettingsMapper() {
    }
}
