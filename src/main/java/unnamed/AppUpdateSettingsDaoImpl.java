package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Data access for the app_update_settings table. get reads the row with id 1 and returns null
 * when it is missing.
 */
public final class AppUpdateSettingsDaoImpl implements AppUpdateSettingsDao {
    public final AppDatabase2 database;

    public final EntityDeletionOrUpdateAdapter<AppUpdateSettings> updateAdapter;

    public AppUpdateSettingsDaoImpl(final AppDatabase2 database) {
        this.database = database;
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AppUpdateSettings>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `app_update_settings` SET `id` = ?,`auto_check_updates` = ?,`auto_update_enabled` = ?,`last_checked_at` = ?,`next_check_at` = ?,`use_root` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AppUpdateSettings entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.isAutoCheckUpdates() ? 1L : 0L);
                statement.bindLong(3, entity.isAutoUpdateEnabled() ? 1L : 0L);
                statement.bindLong(4, entity.getLastCheckedAt());
                statement.bindLong(5, entity.getNextCheckAt());
                statement.bindLong(6, entity.isUseRoot() ? 1L : 0L);
                statement.bindLong(7, entity.getId());
            }
        };
    }

    @Override
    public AppUpdateSettings get() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select `id`, `auto_check_updates`, `auto_update_enabled`, `last_checked_at`, `next_check_at`, `use_root` from app_update_settings where id = 1", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new AppUpdateSettings(cursor.getLong(0), cursor.getInt(1) != 0, cursor.getInt(2) != 0,
                    cursor.getLong(3), cursor.getLong(4), cursor.getInt(5) != 0);
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void update(final AppUpdateSettings settings) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(settings);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
