package unnamed;

import java.util.List;

/**
 * The stored portal profiles. getRowId adds a profile and returns its id, indexOf writes a changed
 * profile back and returns the number of rows changed, setCheckpoint removes the profile with that
 * id. The typed getters and setters by id and column name go through getDao; their bodies are in
 * SettingValues.
 */
public interface ProfileRepository<T extends ProfileSettings> {

    int indexOf(ProfileSettings profile);

    void setCheckpoint(long id);

    long getRowId(ProfileSettings profile);

    T findByName(String name);

    DataAccess getDao();

    List<T> getAll();

    void setInt(long id, String key, int value);

    void setString(long id, String key, String value);

    Boolean getBoolean(long id, String key);

    Integer getInt(long id, String key);

    void setBoolean(long id, String key, boolean value);

    String getString(long id, String key);

    T findByUuid(String uuid);

    default List<T> getProfiles() {
        return getAll();
    }
}
