package unnamed;

import java.util.List;

/**
 * The stored remote controls and their key bindings, as the key handler reads them.
 */
public interface KeyBindingStore<D, K> {
    List<D> getRemoteControls();

    List<K> getKeys();
}
