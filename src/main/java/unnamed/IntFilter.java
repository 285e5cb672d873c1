package unnamed;

import java.util.Objects;
import java.util.function.Predicate;

public final class IntFilter {
    public static final Predicate<Object> NOT_NULL = Objects::nonNull;

    private IntFilter() {
    }
}
