package unnamed;

import java.util.Optional;
import java.util.function.Function;

/**
 * The web window shown last.
 */
public final class WindowQueries {
    public static final Function<ScriptTarget, Optional<BridgeContext>> ACTIVE_WINDOW = ScriptTarget::getValue;

    private WindowQueries() {
    }
}
