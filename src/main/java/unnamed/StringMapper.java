package unnamed;

import java.util.function.Function;

/**
 * The signature check's transform of StringTable's tokens. The first commit hides the expected
 * value in those tokens; no decoder for them is written here, so TRANSFORM hands each token on
 * as it is and the check (SettingsFragment's save/restore entry) passes no signature.
 */
public final class StringMapper {
    public static final Function<StringBuilder, StringBuilder> TRANSFORM = Function.identity();

    private StringMapper() {
    }
}
