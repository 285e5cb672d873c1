package unnamed;

import java.util.List;
import java.util.function.Function;

/**
 * The key mappings of a remote control for the keymap list: all of them, or only those that
 * aren't the defaults.
 */
public final class RemoteControlKeysMapper implements Function<RemoteControl, List<RemoteControlKey>> {
    public final KeymapAdapter adapter;
    public final boolean showDefaultKeys;

    public RemoteControlKeysMapper(KeymapAdapter adapter, boolean showDefaultKeys) {
        this.adapter = adapter;
        this.showDefaultKeys = showDefaultKeys;
    }

    @Override
    public List<RemoteControlKey> apply(RemoteControl remoteControl) {
        RemoteControlKeyDaoContract keys = adapter.repository.remoteControlKeys;
        return showDefaultKeys ? keys.getByRemoteControlId(remoteControl.getId()) : keys.getNonDefault(remoteControl.getId());
    }
}
