package unnamed;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Stream;

/**
 * Puts response headers into a map for the web view: each name once, its values joined by ", ".
 */
public final class HeaderCollector implements Consumer<Stream<Map.Entry<String, List<String>>>> {
    public final Map<String, String> headers;

    /** kind 0 is the only one. */
    public HeaderCollector(Map<String, String> headers, int kind) {
        this.headers = headers;
    }

    @Override
    public void accept(Stream<Map.Entry<String, List<String>>> entries) {
        entries.forEach(entry -> headers.put(entry.getKey(), String.join(", ", entry.getValue())));
    }
}
