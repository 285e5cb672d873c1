/*
 * Keeps per-mode key bindings: a SparseArray maps a mode to a KeyActions, whose actions array maps
 * key codes to WebEvent values.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Optional;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public final class RcKeyActions
{
    public final SparseArray<KeyActions> keys = new SparseArray<>();

    public RcKeyActions() {
        // Only modes 0, 1 and 2 exist; for any other mode findAction gives empty, hasAction false,
        // and setAction does nothing.
        keys.put(0, new KeyActions());
        keys.put(1, new KeyActions());
        keys.put(2, new KeyActions());
    }

    public Optional<WebEvent> findAction(int mode, int keyCode) {
        return Optional.ofNullable(keys.get(mode))
                .flatMap(
                        new IntSwitchFunction(keyCode, 4));
    }

    public boolean hasAction(int mode, int keyCode)
    {
        KeyActions keyActions = keys.get(mode);
        // indexOfKey tests presence, so a key stored with a null action still counts.
        return keyActions != null && keyActions.actions.indexOfKey(keyCode) >= 0;
    }

    public void setAction(int mode, int key, WebEvent action)
    {
        KeyActions keyActions = keys.get(mode);
        if (keyActions != null) {
            keyActions.actions.put(key, action);
        }
    }
}
