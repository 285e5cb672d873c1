/*
 * Implements ProfileRepository on the session DAO taken from AppDatabase. Record operations go
 * straight to the DAO, and update and insert cast their ProfileSettings to Profile. The typed
 * getters and setters for named settings under an id are passed to SettingValues, with this
 * repository as the first argument.
 */
package unnamed;

import com.telvovia.stbemu.core.db.room.AppDatabase;

import java.util.List;

public class DownloadRepository implements ProfileRepository {
    public final SessionRepository dao;

    public DownloadRepository(AppDatabase appDatabase) {
        // The DAO is fetched once here and kept for the life of the repository.
        this.dao = appDatabase.getSessionRepository();
    }

    @Override
    public int update(ProfileSettings profileSettings) {
        // Throws ClassCastException for any ProfileSettings that is not a Profile.
        return this.dao.update((Profile) profileSettings);
    }

    @Override
    public void delete(long id) {
        this.dao.delete(id);
    }

    @Override
    public long insert(ProfileSettings profileSettings) {
        // Uses the same cast as update and returns whatever id the DAO's insert reports.
        return this.dao.insert((Profile) profileSettings);
    }

    @Override
    public ProfileSettings findByName(String str) {
        return this.dao.findByName(str);
    }

    @Override
    public DataAccess getDao() {
        // Returns the same DAO instance, typed as DataAccess.
        return this.dao;
    }

    @Override
    public List<Profile> getAll() {
        return this.dao.getAll();
    }

    @Override
    public void setInt(long playlistId, String str, int i) {
        SettingValues.setInt(this, playlistId, str, i);
    }

    @Override
    public void setString(long playlistId, String str, String str2) {
        SettingValues.setString(this, playlistId, str, str2);
    }

    @Override
    public Boolean getBoolean(long playlistId, String str) {
        return SettingValues.getBoolean(this, playlistId, str);
    }

    @Override
    public Integer getInt(long playlistId, String str) {
        return SettingValues.getInt(this, playlistId, str);
    }

    @Override
    public void setBoolean(long id, String str, boolean z) {
        SettingValues.setBoolean(this, id, str, z);
    }

    @Override
    public String getString(long id, String str) {
        return SettingValues.getString(this, id, str);
    }

    @Override
    public ProfileSettings findByUuid(String uuid) {
        return this.dao.findByUuid(uuid);
    }
}
