package unnamed;

import java.util.Map;
import java.util.function.Function;

public final class EntryMapper {
    public static final Function<Map.Entry<?, ?>, Object> ENTRY_VALUE = Map.Entry::getValue;

    private EntryMapper() {
    }
}
