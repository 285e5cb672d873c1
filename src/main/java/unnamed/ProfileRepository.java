package unnamed;

import java.util.List;

/**
 * The stored portal profiles. insert adds a profile and returns its id, update writes a changed
 * profile back and returns the number of rows changed, delete removes the profile with that
 * id. The typed getters and setters by id and column name go through getDao; their bodies are in
 * SettingValues.
 */
public interface ProfileRepository<T extends ProfileSettings> {

    int update(ProfileSettings profile);

    void delete(long id);

    long insert(ProfileSettings profile);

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
