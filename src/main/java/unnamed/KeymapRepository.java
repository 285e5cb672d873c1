package unnamed;

import com.telvovia.stbemu.core.db.room.AppDatabase;

import java.util.List;

/**
 * The remote controls (remote_controls) and their key mappings (remote_control_keys), for the
 * keymap screens and the key handler.
 */
public class KeymapRepository implements KeyBindingStore<RemoteControl, RemoteControlKey> {
    public final RemoteControlDao remoteControls;
    public final RemoteControlKeyDaoContract remoteControlKeys;

    public KeymapRepository(AppDatabase database) {
        this.remoteControls = database.getRemoteControlDao();
        this.remoteControlKeys = database.getRemoteControlKeyDao();
    }

    @Override
    public List<RemoteControl> getRemoteControls() {
        return remoteControls.getAll();
    }

    @Override
    public List<RemoteControlKey> getKeys() {
        return remoteControlKeys.getAll();
    }
}
