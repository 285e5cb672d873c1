package unnamed;

import java.util.function.Function;

public final class DurationMapper {
    public static final Function<Integer, Long> AS_LONG = Integer::longValue;

    private DurationMapper() {
    }
}
