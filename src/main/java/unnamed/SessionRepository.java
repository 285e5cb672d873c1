/*
 * Profile data contract: insert, update, lookups by name or uuid, full listing, deletion by long
 * value, and setMediaPlayer per id.
 */
package unnamed;

import java.util.List;

public interface SessionRepository extends DataAccess {

  void delete(long value);

  List<Profile> getAll();

  Profile findByName(String name);

  int update(Profile profile);

  void setMediaPlayer(long id, String value);

  long insert(Profile profile);


  Profile findByUuid(String uuid);
}
