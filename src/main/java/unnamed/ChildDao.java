package unnamed;

import java.util.List;

/**
 * Counts and lists child rows, overall or for one owner.
 */
public interface ChildDao {

    int countByOwner(long ownerId);

    long getIdAt(int position);

    List<ChildEntity> listByOwner(long ownerId);

    int count();

}
