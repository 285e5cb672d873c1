package unnamed;

import java.util.Objects;
import java.util.function.Predicate;

public final class StringFilter {
    public static final Predicate<Object> PRESENT = Objects::nonNull;

    private StringFilter() {
    }
}
