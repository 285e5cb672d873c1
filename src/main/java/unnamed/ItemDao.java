package unnamed;

import java.util.List;

/**
 * Lookups and edits of items, keyed by their zone id.
 */
public interface ItemDao {
    List<ItemEntity> findAllByZoneId(long id);

    List<ItemEntity> findAllByZoneIdAndName(long id, String name);

    void deleteById(long id);

    void updateName(long id, String newName);

    void updateNameAndValue(long id, String newZoneName, String sound);

    ItemEntity insertAndGet(long id, String name, String value);

    long insert(ItemEntity zone);
}
