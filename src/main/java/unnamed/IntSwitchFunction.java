package unnamed;

import java.util.Optional;
import java.util.function.Function;

/**
 * The action bound to a key code in a key slot (kind 4, the only one).
 */
public final class IntSwitchFunction implements Function<KeyActions, Optional<WebEvent>> {
    public final int keyCode;

    public IntSwitchFunction(int keyCode, int kind) {
        this.keyCode = keyCode;
    }

    @Override
    public Optional<WebEvent> apply(KeyActions keyActions) {
        return Optional.ofNullable(keyActions.actions.get(keyCode));
    }
}
