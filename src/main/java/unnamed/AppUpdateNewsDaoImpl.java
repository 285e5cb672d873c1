package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the app_update_news table.
 */
public final class AppUpdateNewsDaoImpl implements AppUpdateNewsDao {
    public final AppDatabase2 database;

    public final EntityInsertionAdapter<AppUpdateNews> insertAdapter;

    public AppUpdateNewsDaoImpl(final AppDatabase2 database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<AppUpdateNews>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `app_update_news` (`id`,`lang`,`text`,`app_update_id`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AppUpdateNews entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getLang());
                statement.bindString(3, entity.getText());
                statement.bindLong(4, entity.getAppUpdateId());
            }
        };
    }

    @Override
    public long insert(final AppUpdateNews news) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = insertAdapter.insertAndReturnId(news);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<AppUpdateNews> getByAppUpdateId(final long appUpdateId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from app_update_news where app_update_id = ?", 1);
        query.bindLong(1, appUpdateId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int lang = CursorUtil.getColumnIndexOrThrow(cursor, "lang");
            int text = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int updateId = CursorUtil.getColumnIndexOrThrow(cursor, "app_update_id");
            List<AppUpdateNews> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new AppUpdateNews(cursor.getLong(id), cursor.getString(lang), cursor.getString(text), cursor.getLong(updateId)));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
