package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the portal_data table: values a portal stores per profile. The "zone id" of the
 * ItemDao methods is the profile id.
 */
public final class ItemDaoImpl implements ItemDao {
    public final AppDatabase2 database;

    public final EntityInsertionAdapter<ItemEntity> insertAdapter;

    public final SharedSQLiteStatement deleteStatement;

    public final SharedSQLiteStatement updateValueStatement;

    public final SharedSQLiteStatement updateNameAndValueStatement;

    public ItemDaoImpl(final AppDatabase2 database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<ItemEntity>(database) {
            @Override
            public String createQuery() {
                // A second value for the same (profile_id, tag, name) replaces the first.
                return "INSERT OR REPLACE INTO `portal_data` (`id`,`profile_id`,`tag`,`name`,`value`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ItemEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getProfileId());
                statement.bindString(3, entity.getTag());
                statement.bindString(4, entity.getName());
                statement.bindString(5, entity.getValue());
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from portal_data where id = ?";
            }
        };
        this.updateValueStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update portal_data set value = ? where id = ?";
            }
        };
        this.updateNameAndValueStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update portal_data set name = ?, value = ? where id = ?";
            }
        };
    }

    @Override
    public List<ItemEntity> findAllByZoneId(final long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from portal_data where profile_id = ?", 1);
        query.bindLong(1, id);
        return read(query);
    }

    @Override
    public List<ItemEntity> findAllByProfileIdAndTag(final long id, final String tag) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from portal_data where profile_id = ? and tag = ?", 2);
        query.bindLong(1, id);
        query.bindString(2, tag);
        return read(query);
    }

    @Override
    public void deleteById(final long id) {
        execute(deleteStatement, id);
    }

    @Override
    public void updateValue(final long id, final String value) {
        execute(updateValueStatement, id, value);
    }

    @Override
    public void updateNameAndValue(final long id, final String name, final String value) {
        execute(updateNameAndValueStatement, id, name, value);
    }

    /**
     * Stores a value under the profile id, tag and name, and returns the stored row.
     */
    @Override
    public ItemEntity insertAndGet(final long id, final String name, final String value) {
        ItemEntity entity = new ItemEntity(0L, id, name, name, value);
        entity.setId(insert(entity));
        return entity;
    }

    @Override
    public long insert(final ItemEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = insertAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Binds the strings first and the row id last, matching the statements above.
     */
    private void execute(SharedSQLiteStatement shared, long id, String... values) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = shared.acquire();
        for (int i = 0; i < values.length; i++) {
            statement.bindString(i + 1, values[i]);
        }
        statement.bindLong(values.length + 1, id);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            shared.release(statement);
        }
    }

    private List<ItemEntity> read(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int profileId = CursorUtil.getColumnIndexOrThrow(cursor, "profile_id");
            int tag = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int value = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            List<ItemEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new ItemEntity(cursor.getLong(id), cursor.getLong(profileId), cursor.getString(tag),
                        cursor.getString(name), cursor.getString(value)));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
