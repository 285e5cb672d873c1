package unnamed;

import java.util.List;

/**
 * The stored remote controls and the keys bound on them.
 */
public interface KeyBindingStore<D, K> {
    List<D> getRemoteControls();

    List<K> getKeys();
}
