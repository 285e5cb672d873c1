package unnamed;

import java.util.function.Function;

public final class DurationMapper {
    public static final Function<Integer, Long> AS_LONG = seconds -> seconds * 1000L;

    private DurationMapper() {
    }
}
