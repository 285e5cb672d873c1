/*
 * Room data access for the remote_control_keys table. Inserts and updates go through adapters
 * built in the constructor, deletes go through one shared statement, and each write runs inside
 * its own transaction. Queries bind their id, read a cursor, and map each row into a
 * RemoteControlKey; the cursor and query are released in finally blocks.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class RemoteControlKeyDao implements RemoteControlKeyDaoContract {

	public final AppDatabase2 database;

	/**
	 * Binds entities to an INSERT OR REPLACE statement; see createQuery below.
	 */
	public final EntityInsertionAdapter<RemoteControlKey> insertAdapter;

	public final EntityDeletionOrUpdateAdapter<RemoteControlKey> updateAdapter;

	/**
	 * One reusable delete statement; each delete acquires it and then hands it back.
	 */
	public final SharedSQLiteStatement deleteAdapter;

	@Override
	public long insert(final RemoteControlKey key) {
		// Both checks run before the transaction opens, so a call from a forbidden context fails
		// without touching the database.
		database.assertNotSuspendingTransaction();
		database.assertNotMainThread();
		database.beginTransaction();

		try {
			// Returns the row id of the written row; a key with id 0 gets an id chosen by the
			// database, because of the nullif in the insert query.
			var result = insertAdapter.insertAndReturnId(key);
			// Without this mark, endTransaction rolls the insert back.
			database.setTransactionSuccessful();
			return result;
		} finally {
			// Runs even when the insert throws, so the transaction is never left open.
			database.endTransaction();
		}
	}

	@Override
	public List<RemoteControlKey> getByRemoteControlId(final long id) {
		// The second argument is the number of bind parameters in the query, here the single
		// remote_control_id.
		var statement = RoomSQLiteQuery
				.acquire("select * from remote_control_keys where remote_control_id = ?",
						1);
		statement.bindLong(1, id);
		database.assertNotSuspendingTransaction();
		var cursor = DBUtil.query(database, statement, false, null);

		try {
			// Columns are found by name because select * does not fix their order in this code.
			var idIndex = CursorUtil.getColumnIndex(cursor, "id");
			var keyIndex = CursorUtil.getColumnIndex(cursor, "key");
			var actionIndex = CursorUtil.getColumnIndex(cursor, "action");
			var longPressIndex = CursorUtil.getColumnIndex(cursor, "is_long_press");
			var defaultIndex = CursorUtil.getColumnIndex(cursor, "is_default");
			var remoteControlIdIndex = CursorUtil.getColumnIndex(cursor, "remote_control_id");
			// Sized to the row count so the list does not grow while it is filled.
			var list = new ArrayList<RemoteControlKey>(cursor.getCount());

			while (cursor.moveToNext()) {
				var keyId = cursor.getLong(idIndex);
				var keyCode = cursor.getInt(keyIndex);
				String action;
				// A NULL action stays null instead of being read through getString.
				if (cursor.isNull(actionIndex)) {
					action = null;
				} else {
					action = cursor.getString(actionIndex);
				}

				// Booleans are stored as integers; any nonzero value counts as true.
				var isLongPress = cursor.getInt(longPressIndex) != 0;
				var isDefault = cursor.getInt(defaultIndex) != 0;
				var remoteControlId = cursor.getLong(remoteControlIdIndex);
				list.add(new RemoteControlKey(keyId, keyCode, action, isLongPress, isDefault, remoteControlId));
			}

			return list;
		} finally {
			// Closing the cursor and releasing the query in finally returns the pooled query even
			// when mapping a row throws.
			cursor.close();
			statement.release();
		}
	}

	@Override
	public List<RemoteControlKey> getNonDefault(final long id) {
		var select = RoomSQLiteQuery
				.acquire("select * from remote_control_keys where remote_control_id = ? and is_default = 0",
						1);
		select.bindLong(1, id);
		database.assertNotSuspendingTransaction();
		var cursor = DBUtil.query(database, select, false, null);

		try {
			var idIndex = CursorUtil.getColumnIndex(cursor, "id");
			var keyIndex = CursorUtil.getColumnIndex(cursor, "key");
			var actionIndex = CursorUtil.getColumnIndex(cursor, "action");
			var longPressIndex = CursorUtil.getColumnIndex(cursor, "is_long_press");
			var defaultIndex = CursorUtil.getColumnIndex(cursor, "is_default");
			var remoteControlIdIndex = CursorUtil.getColumnIndex(cursor, "remote_control_id");
			var list = new ArrayList<RemoteControlKey>(cursor.getCount());

			while (cursor.moveToNext()) {
				var keyId = cursor.getLong(idIndex);
				var keyCode = cursor.getInt(keyIndex);
				String action;
				if (cursor.isNull(actionIndex)) {
					action = null;
				} else {
					action = cursor.getString(actionIndex);
				}

				var isLongPress = cursor.getInt(longPressIndex) != 0;
				var isDefault = cursor.getInt(defaultIndex) != 0;
				var remoteControlId = cursor.getLong(remoteControlIdIndex);
				list.add(new RemoteControlKey(keyId, keyCode, action, isLongPress, isDefault, remoteControlId));
			}

			return list;
		} finally {
			cursor.close();
			select.release();
		}
	}

	@Override
	public int update(final RemoteControlKey key) {
		database.assertNotSuspendingTransaction();
		database.assertNotMainThread();
		database.beginTransaction();

		int count;
		try {
			// handle returns how many rows changed; 0 means no row had this key's id.
			count = updateAdapter.handle(key);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}

		// The count is returned only after the transaction has ended.
		return count;
	}

	@Override
	public void delete(final long id) {
		database.assertNotSuspendingTransaction();
		// The statement is acquired and its id bound before the transaction starts; parameter 1 is
		// the where id.
		var sqLiteStatement = deleteAdapter.acquire();
		sqLiteStatement.bindLong(1, id);
		database.assertNotMainThread();
		database.beginTransaction();

		try {
			// The number of deleted rows is not used, so deleting an id that does not exist is
			// silently a no-op.
			sqLiteStatement.executeUpdateDelete();
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
			// hand the shared statement back for reuse
			deleteAdapter.release(sqLiteStatement);
		}
	}

	public RemoteControlKeyDao(final AppDatabase2 database) {
		// Parameter positions 1 to 6 follow the column order in createQuery.
		this.insertAdapter = new EntityInsertionAdapter(database) {
			@Override
			public void bind(SupportSQLiteStatement statement, Object o) {
				final var entity = (RemoteControlKey) o;
				statement.bindLong(1, entity.getId());
				statement.bindLong(2, entity.getKey());
				if (entity.getAction() == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, entity.getAction());
				}
				// Booleans are written as 1 or 0 to match how the queries read them.
				statement.bindLong(4, entity.isLongPress() ? 1L : 0L);
				statement.bindLong(5, entity.isDefault() ? 1L : 0L);
				statement.bindLong(6, entity.getRemoteControlId());
			}

			@Override
			public String createQuery() {
				// nullif turns an id of 0 into NULL, so the database assigns the key. A nonzero id
				// such as 7 writes row 7, and OR REPLACE replaces any conflicting row.
				return "INSERT OR REPLACE INTO `remote_control_keys` (`id`,`key`,`action`,`is_long_press`,`is_default`,`remote_control_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
			}
		};
		this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
			@Override
			public void bind(SupportSQLiteStatement statement, Object o) {
				final var entity = (RemoteControlKey) o;
				statement.bindLong(1, entity.getId());
				statement.bindLong(2, entity.getKey());
				if (entity.getAction() == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, entity.getAction());
				}
				statement.bindLong(4, entity.isLongPress() ? 1L : 0L);
				statement.bindLong(5, entity.isDefault() ? 1L : 0L);
				statement.bindLong(6, entity.getRemoteControlId());
				// The seventh parameter is the WHERE id, the same id that is set, so the row is
				// matched and keeps its id.
				statement.bindLong(7, entity.getId());
			}

			@Override
			public String createQuery() {
				// OR ABORT makes a constraint violation abort the statement, which makes handle
				// throw inside update's transaction.
				return "UPDATE OR ABORT `remote_control_keys` SET `id` = ?,`key` = ?,`action` = ?,`is_long_press` = ?,`is_default` = ?,`remote_control_id` = ? WHERE `id` = ?";
			}
		};
		this.deleteAdapter = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				return "delete from remote_control_keys where id = ?";
			}
		};
		this.database = database;
	}

	@Override
	public List<RemoteControlKey> getAll() {
		// Columns are aliased in a fixed order so the loop below can read by position 0 to 5
		// without name lookups.
		var sqLiteStatement = RoomSQLiteQuery
				.acquire("select `remote_control_keys`.`id` AS `id`, `remote_control_keys`.`key` AS `key`, `remote_control_keys`.`action` AS `action`, `remote_control_keys`.`is_long_press` AS `is_long_press`, `remote_control_keys`.`is_default` AS `is_default`, `remote_control_keys`.`remote_control_id` AS `remote_control_id` from remote_control_keys",
						0);
		database.assertNotSuspendingTransaction();
		var cursor = DBUtil.query(database, sqLiteStatement, false, null);

		ArrayList<RemoteControlKey> list;
		try {
			list = new ArrayList<RemoteControlKey>(cursor.getCount());

			while (cursor.moveToNext()) {
				// Positions: 0 id, 1 key, 2 action (NULL becomes null), 3 long press, 4 default, 5
				// remote control id.
				list.add(new RemoteControlKey(
						cursor.getLong(0),
						cursor.getInt(1),
						cursor.isNull(2) ? null : cursor.getString(2),
						cursor.getInt(3) != 0,
						cursor.getInt(4) != 0,
						cursor.getLong(5)));
			}
		} finally {
			cursor.close();
			sqLiteStatement.release();
		}

		return list;
	}

	@Override
	public RemoteControlKey getById(final long id) {
		var statement = RoomSQLiteQuery.acquire("select * from remote_control_keys where id = ?", 1);
		statement.bindLong(1, id);
		database.assertNotSuspendingTransaction();
		var cursor = DBUtil.query(database, statement, false, null);

		String action;
		RemoteControlKey result = null;
		try {
			var idIndex = CursorUtil.getColumnIndex(cursor, "id");
			var keyIndex = CursorUtil.getColumnIndex(cursor, "key");
			var actionIndex = CursorUtil.getColumnIndex(cursor, "action");
			var longPressIndex = CursorUtil.getColumnIndex(cursor, "is_long_press");
			var defaultIndex = CursorUtil.getColumnIndex(cursor, "is_default");
			var remoteControlIdIndex = CursorUtil.getColumnIndex(cursor, "remote_control_id");

			// Only the first row is read; the id is expected to match at most one row.
			if (cursor.moveToFirst()) {
				var keyId = cursor.getLong(idIndex);
				var keyCode = cursor.getInt(keyIndex);
				if (cursor.isNull(actionIndex)) {
					action = null;
				} else {
					action = cursor.getString(actionIndex);
				}

				var isLongPress = cursor.getInt(longPressIndex) != 0;
				var isDefault = cursor.getInt(defaultIndex) != 0;
				var remoteControlId = cursor.getLong(remoteControlIdIndex);
				result = new RemoteControlKey(keyId, keyCode, action, isLongPress, isDefault, remoteControlId);
			}
		} finally {
			cursor.close();
			statement.release();
		}

		// null when no row has this id.
		return result;
	}
}
