package unnamed;

import java.util.Map;
import java.util.function.Predicate;

/**
 * Passes the (name, value) header entries that have a value.
 */
public final class ValueFilter implements Predicate<Map.Entry<String, String>> {
    public static final ValueFilter INSTANCE = new ValueFilter();

    @Override
    public boolean test(Map.Entry<String, String> entry) {
        return entry.getValue() != null;
    }
}
