package unnamed;

import java.util.List;

/**
 * Profiles can be found by name, list index or row id.
 */
public interface SessionRepository extends DataAccess {

  void setCheckpoint(long value);

  List<Profile> getAll();

  Profile findByName(String name);

  int indexOf(Profile profile);

  void updateValue(long id, String value);

  long getRowId(Profile profile);


  Profile findByUuid(String uuid);
}
