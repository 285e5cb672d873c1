/*
 * Declares item lookups by zone or by profile and tag, deletes and value updates by id, and two
 * insert forms, one returning the row.
 */
package unnamed;

import java.util.List;

public interface ItemDao {
    List<ItemEntity> findAllByZoneId(long id);

    List<ItemEntity> findAllByProfileIdAndTag(long id, String tag);

    void deleteById(long id);

    void updateValue(long id, String value);

    void updateNameAndValue(long id, String name, String value);

    ItemEntity insertAndGet(long id, String name, String value);

    long insert(ItemEntity entity);
}
