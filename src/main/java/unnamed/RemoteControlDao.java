package unnamed;

import java.util.List;

/**
 * The remote_controls table: the named key maps.
 */
public interface RemoteControlDao {

    long insert(RemoteControl remoteControl);

    int update(RemoteControl remoteControl);

    void delete(long id);

    List<RemoteControl> getAll();

    RemoteControl getById(long id);
}
