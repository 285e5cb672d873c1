package unnamed;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Passes the response header entries that have a name.
 */
public final class EntryFilter implements Predicate<Map.Entry<String, List<String>>> {
    public static final EntryFilter INSTANCE = new EntryFilter();

    @Override
    public boolean test(Map.Entry<String, List<String>> entry) {
        return entry.getKey() != null;
    }
}
