package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.function.Function;

/**
 * Maps an intent to its extras.
 */
public final class FlagMapper {
    public static final Function<Intent, Bundle> FROM_INTENT = Intent::getExtras;

    private FlagMapper() {
    }
}
