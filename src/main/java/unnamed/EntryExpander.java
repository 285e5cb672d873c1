package unnamed;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * Turns a response header's name and values into one (name, value) entry per value.
 */
public final class EntryExpander implements Function<Map.Entry<String, List<String>>, Stream<Map.Entry<String, String>>> {
    public static final EntryExpander INSTANCE = new EntryExpander();

    @Override
    public Stream<Map.Entry<String, String>> apply(Map.Entry<String, List<String>> entry) {
        return entry.getValue().stream().map(value -> new AbstractMap.SimpleEntry<>(entry.getKey(), value));
    }
}
