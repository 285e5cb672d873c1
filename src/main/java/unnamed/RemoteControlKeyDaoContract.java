package unnamed;

import java.util.List;

/**
 * The remote_control_keys table: the key bindings of each remote control.
 */
public interface RemoteControlKeyDaoContract {

    long insert(RemoteControlKey key);

    List<RemoteControlKey> getByRemoteControlId(long id);

    List<RemoteControlKey> getNonDefault(long id);

    int update(RemoteControlKey key);

    void delete(long id);

    List<RemoteControlKey> getAll();

    RemoteControlKey getById(long id);
}
