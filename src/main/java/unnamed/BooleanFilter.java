package unnamed;

import java.util.function.Predicate;

public final class BooleanFilter {
    public static final Predicate<Boolean> TRUE_ONLY = Boolean.TRUE::equals;

    private BooleanFilter() {
    }
}
