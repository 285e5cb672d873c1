/*
 * Declares storage for UpdateEntity records keyed by owner and name: create, save, list, rename,
 * update values, remove by id.
 */
package unnamed;

import java.util.List;

public interface UpdateDataSource<T extends UpdateEntity> {
    void save(T obj);

    T create(long owner, String name, String value);

    List<T> listByOwnerAndName(long owner, String name);

    List<T> listByOwner(long owner);

    void removeById(long systemId);

    void updateName(long systemId, String val);

    void updateValues(long ownerId, String name, String val);
}
