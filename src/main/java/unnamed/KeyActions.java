package unnamed;

import android.util.SparseArray;

/**
 * The actions of one key slot of a remote control, by key code.
 */
@lombok.EqualsAndHashCode
@lombok.ToString
public final class KeyActions {
    public final SparseArray<WebEvent> actions = new SparseArray<>();
}
