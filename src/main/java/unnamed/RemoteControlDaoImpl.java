package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the remote_controls table. Writes run in a transaction and must not be called on
 * the main thread.
 */
public final class RemoteControlDaoImpl implements RemoteControlDao {
    public final AppDatabase2 database;

    public final EntityInsertionAdapter<RemoteControl> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<RemoteControl> updateAdapter;

    public final SharedSQLiteStatement deleteStatement;

    public RemoteControlDaoImpl(final AppDatabase2 database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<RemoteControl>(database) {
            @Override
            public String createQuery() {
                // An id of 0 is bound as NULL, so SQLite assigns a new id.
                return "INSERT OR ABORT INTO `remote_controls` (`id`,`name`,`descriptor`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RemoteControl entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getName());
                statement.bindString(3, entity.getDescriptor());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<RemoteControl>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `remote_controls` SET `id` = ?,`name` = ?,`descriptor` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RemoteControl entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getName());
                statement.bindString(3, entity.getDescriptor());
                statement.bindLong(4, entity.getId());
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from remote_controls where id = ?";
            }
        };
    }

    @Override
    public long insert(final RemoteControl remoteControl) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = insertAdapter.insertAndReturnId(remoteControl);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int update(final RemoteControl remoteControl) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int count = updateAdapter.handle(remoteControl);
            database.setTransactionSuccessful();
            return count;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(final long id) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindLong(1, id);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(statement);
        }
    }

    @Override
    public List<RemoteControl> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from remote_controls", 0);
        return read(query);
    }

    @Override
    public RemoteControl getById(final long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from remote_controls where id = ?", 1);
        query.bindLong(1, id);
        List<RemoteControl> list = read(query);
        return list.isEmpty() ? null : list.get(0);
    }

    private List<RemoteControl> read(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int descriptor = CursorUtil.getColumnIndexOrThrow(cursor, "descriptor");
            List<RemoteControl> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new RemoteControl(cursor.getLong(id), cursor.getString(name), cursor.getString(descriptor)));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
