/*
 * Backs a Timeline of AppUpdate records with the DAO from getDao1, and each call forwards to one
 * DAO method. indexOf inserts the record and returns the insert result. setActive writes the
 * ignored flag to both the passed object and the stored row, matched by id.
 */
package unnamed;

import com.telvovia.stbemu.core.db.room.AppDatabase;

import java.util.List;

public class DatabaseEntryRepository implements Timeline<AppUpdate> {
    public final AppUpdateDao dao;

    public DatabaseEntryRepository(final AppDatabase dataSource) {
        this.dao = dataSource.getDao1();
    }

    @Override
    public AppUpdate getAt(long index) {
        return this.dao.getById(index);
    }

    @Override
    public List<AppUpdate> getAll() {
        return this.dao.getAll();
    }

    @Override
    public long indexOf(final AppUpdate appUpdate) {
        return this.dao.insert(AppUpdate.class.cast(appUpdate));
    }

    @Override
    public void setActive(final AppUpdate appUpdate, final boolean ignored) {
        // The in-memory object is changed before the DAO update, so it keeps the new flag even if
        // the update throws.
        final AppUpdate appUpdate2 = AppUpdate.class.cast(appUpdate);
        appUpdate2.setIgnored(ignored);
        this.dao.setIgnored(appUpdate2.getId(), ignored);
    }

    @Override
    public List<AppUpdate> getAllActive() {
        return this.dao.getNotIgnored();
    }

}
