package unnamed;

import java.util.function.Supplier;

/**
 * The options of a Play URL that has none.
 */
public final class EmptyParams {
    public static final Supplier<String[]> SUPPLIER = () -> new String[0];

    private EmptyParams() {
    }
}
