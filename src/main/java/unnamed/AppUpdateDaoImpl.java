/*
 * Reads and writes rows of the app_updates table as AppUpdate objects, using Room's runtime
 * helpers. The constructor builds one insertion adapter and one shared update statement against
 * the given database. insert and setIgnored run those inside a transaction and refuse the main
 * thread. The list and id queries map each cursor row back into an AppUpdate, turning the
 * comma-joined platforms text into a PlatformSet and the 0/1 ignored column into a boolean. The
 * select helpers run any caller-built query and read only column 0 of the first row. The field
 * methods pass this DAO itself to FieldQueries or AppUpdateDaoDefaults.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class AppUpdateDaoImpl implements AppUpdateDao {
	/**
	 * Shared by every query and statement below; the adapter and the shared statement are compiled
	 * against it in the constructor.
	 */
	public final AppDatabase2 database;

	/**
	 * Binds an AppUpdate into the nine placeholders of its INSERT in the listed column order, so
	 * bind indexes 1 to 9 must stay in step with createQuery.
	 */
	public final EntityInsertionAdapter<AppUpdate> insertionAdapter;

	/**
	 * Reused compiled UPDATE for setIgnored; each acquire must be paired with a release.
	 */
	public final SharedSQLiteStatement ignoreStatement;

	public AppUpdateDaoImpl(final AppDatabase2 __db) {
		super();
		this.database = __db;
		this.insertionAdapter = new EntityInsertionAdapter<AppUpdate>(__db) {
			@Override
			public void bind(final SupportSQLiteStatement __statement, final AppUpdate value) {
				// The first placeholder is wrapped in nullif(?, 0), so an id of 0 is written as
				// NULL rather than as 0.
				__statement.bindLong(1, value.getId());
				__statement.bindLong(2, value.getVersionId());
				// Nullable text fields are bound with bindNull when absent and bindString
				// otherwise; hash and flavor follow the same pattern.
				if (value.getVersionName() == null) {
					__statement.bindNull(3);
				} else {
					__statement.bindString(3, value.getVersionName());
				}
				if (value.getHash() == null) {
					__statement.bindNull(4);
				} else {
					__statement.bindString(4, value.getHash());
				}
				__statement.bindLong(5, value.getUpdateSize());
				if (value.getFlavor() == null) {
					__statement.bindNull(6);
				} else {
					__statement.bindString(6, value.getFlavor());
				}
				// Platforms are stored as one comma-joined string, e.g. values a and b become
				// "a,b"; the read paths split on commas, so a value that itself contains a comma
				// would not come back unchanged.
				final String _tmp = TextUtils.join(",", value.getPlatforms().values);
				if (_tmp == null) {
					__statement.bindNull(7);
				} else {
					__statement.bindString(7, _tmp);
				}
				// Stored as 1 for true and 0 for false, matching the ignored = 0 filter in
				// getNotIgnored.
				final int _tmp_1 = value.isIgnored() ? 1 : 0;
				__statement.bindLong(8, _tmp_1);
				__statement.bindLong(9, value.getCreatedAt());
			}

			@Override
			public String createQuery() {
				// OR IGNORE makes a row that breaks a constraint be skipped without an exception.
				return "INSERT OR IGNORE INTO `app_updates` (`id`,`version_id`,`version_name`,`hash`,`update_size`,`flavor`,`platforms`,`ignored`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
			}
		};
		this.ignoreStatement = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				return "update app_updates set ignored = ? where id = ?";
			}
		};
	}

	@Override
	public long insert(final AppUpdate appUpdate) {
		this.database.assertNotSuspendingTransaction();
		this.database.assertNotMainThread();
		this.database.beginTransaction();
		try {
			// Returns the new row id; with OR IGNORE a skipped row yields -1 instead of an error.
			long _result = this.insertionAdapter.insertAndReturnId(appUpdate);
			this.database.setTransactionSuccessful();
			return _result;
		} finally {
			// If setTransactionSuccessful was not reached, endTransaction rolls the insert back,
			// so an exception from the adapter leaves the table unchanged.
			this.database.endTransaction();
		}
	}

	@Override
	public String selectString(final SupportSQLiteQuery query) {
		String _result;
		this.database.assertNotSuspendingTransaction();
		Cursor _cursor = DBUtil.query(this.database, query, false, null);
		try {
			// An empty result and a NULL first column both give null; later rows and columns are
			// ignored.
			if (!_cursor.moveToFirst() || _cursor.isNull(0)) {
				_result = null;
			} else {
				_result = _cursor.getString(0);
			}
			return _result;
		} finally {
			_cursor.close();
		}
	}

	@Override
	public List<AppUpdate> getNotIgnored() {
		// Columns are aliased in a fixed order, so the loop reads them by position 0 to 8;
		// changing the select list means changing every index below.
		final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select `app_updates`.`id` AS `id`, `app_updates`.`version_id` AS `version_id`, `app_updates`.`version_name` AS `version_name`, `app_updates`.`hash` AS `hash`, `app_updates`.`update_size` AS `update_size`, `app_updates`.`flavor` AS `flavor`, `app_updates`.`platforms` AS `platforms`, `app_updates`.`ignored` AS `ignored`, `app_updates`.`created_at` AS `created_at` from app_updates where ignored = 0 order by version_id desc", 0);
		this.database.assertNotSuspendingTransaction();
		Cursor _cursor = DBUtil.query(this.database, _sql, false, null);
		try {
			// Sized from the row count so the list does not grow while it is filled.
			final List<AppUpdate> _result = new ArrayList<>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final long _tmpId = _cursor.getLong(0);
				final int _tmpVersionId = _cursor.getInt(1);
				final String _tmpVersionName = _cursor.isNull(2) ? null : _cursor.getString(2);
				final String _tmpHash = _cursor.isNull(3) ? null : _cursor.getString(3);
				final long _tmpUpdateSize = _cursor.getLong(4);
				final String _tmpFlavor = _cursor.isNull(5) ? null : _cursor.getString(5);
				final String _tmp = _cursor.isNull(6) ? null : _cursor.getString(6);
				// Reverses the comma join done on insert, e.g. "a,b" becomes the array a, b.
				final PlatformSet _tmpPlatforms = new PlatformSet(TextUtils.split(_tmp, ","));
				// Any nonzero value reads as ignored.
				final boolean _tmpIgnored = _cursor.getInt(7) != 0;
				final long _tmpCreatedAt = _cursor.getLong(8);
				_result.add(new AppUpdate(_tmpId, _tmpVersionId, _tmpVersionName, _tmpHash, _tmpUpdateSize, _tmpFlavor, _tmpPlatforms, _tmpIgnored, _tmpCreatedAt));
			}
			return _result;
		} finally {
			_cursor.close();
			// Returns the query object to Room's shared pool after the cursor is closed.
			_sql.release();
		}
	}

	@Override
	public List<AppUpdate> getAll() {
		// Same mapping as getNotIgnored without the ignored filter; both return the highest
		// version_id first.
		final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select `app_updates`.`id` AS `id`, `app_updates`.`version_id` AS `version_id`, `app_updates`.`version_name` AS `version_name`, `app_updates`.`hash` AS `hash`, `app_updates`.`update_size` AS `update_size`, `app_updates`.`flavor` AS `flavor`, `app_updates`.`platforms` AS `platforms`, `app_updates`.`ignored` AS `ignored`, `app_updates`.`created_at` AS `created_at` from app_updates order by version_id desc", 0);
		this.database.assertNotSuspendingTransaction();
		Cursor _cursor = DBUtil.query(this.database, _sql, false, null);
		try {
			final List<AppUpdate> _result = new ArrayList<>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final long _tmpId = _cursor.getLong(0);
				final int _tmpVersionId = _cursor.getInt(1);
				final String _tmpVersionName = _cursor.isNull(2) ? null : _cursor.getString(2);
				final String _tmpHash = _cursor.isNull(3) ? null : _cursor.getString(3);
				final long _tmpUpdateSize = _cursor.getLong(4);
				final String _tmpFlavor = _cursor.isNull(5) ? null : _cursor.getString(5);
				final String _tmp = _cursor.isNull(6) ? null : _cursor.getString(6);
				final PlatformSet _tmpPlatforms = new PlatformSet(TextUtils.split(_tmp, ","));
				final boolean _tmpIgnored = _cursor.getInt(7) != 0;
				final long _tmpCreatedAt = _cursor.getLong(8);
				_result.add(new AppUpdate(_tmpId, _tmpVersionId, _tmpVersionName, _tmpHash, _tmpUpdateSize, _tmpFlavor, _tmpPlatforms, _tmpIgnored, _tmpCreatedAt));
			}
			return _result;
		} finally {
			_cursor.close();
			_sql.release();
		}
	}

	@Override
	public AppUpdate getById(final long id) {
		// select * gives no fixed column order, so the column indexes are looked up by name below.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from app_updates where id = ?", 1);
		_statement.bindLong(1, id);
		this.database.assertNotSuspendingTransaction();
		Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
			final int _cursorIndexOfVersionId = CursorUtil.getColumnIndex(_cursor, "version_id");
			final int _cursorIndexOfVersionName = CursorUtil.getColumnIndex(_cursor, "version_name");
			final int _cursorIndexOfHash = CursorUtil.getColumnIndex(_cursor, "hash");
			final int _cursorIndexOfUpdateSize = CursorUtil.getColumnIndex(_cursor, "update_size");
			final int _cursorIndexOfFlavor = CursorUtil.getColumnIndex(_cursor, "flavor");
			final int _cursorIndexOfPlatforms = CursorUtil.getColumnIndex(_cursor, "platforms");
			final int _cursorIndexOfIgnored = CursorUtil.getColumnIndex(_cursor, "ignored");
			final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
			// Stays null when no row has this id; only the first row is read.
			AppUpdate _result = null;
			if (_cursor.moveToFirst()) {
				final long _tmpId = _cursor.getLong(_cursorIndexOfId);
				final int _tmpVersionId = _cursor.getInt(_cursorIndexOfVersionId);
				final String _tmpVersionName = _cursor.isNull(_cursorIndexOfVersionName) ? null : _cursor.getString(_cursorIndexOfVersionName);
				final String _tmpHash = _cursor.isNull(_cursorIndexOfHash) ? null : _cursor.getString(_cursorIndexOfHash);
				final long _tmpUpdateSize = _cursor.getLong(_cursorIndexOfUpdateSize);
				final String _tmpFlavor = _cursor.isNull(_cursorIndexOfFlavor) ? null : _cursor.getString(_cursorIndexOfFlavor);
				final String _tmp = _cursor.isNull(_cursorIndexOfPlatforms) ? null : _cursor.getString(_cursorIndexOfPlatforms);
				final PlatformSet _tmpPlatforms = new PlatformSet(TextUtils.split(_tmp, ","));
				final boolean _tmpIgnored = _cursor.getInt(_cursorIndexOfIgnored) != 0;
				final long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
				_result = new AppUpdate(_tmpId, _tmpVersionId, _tmpVersionName, _tmpHash, _tmpUpdateSize, _tmpFlavor, _tmpPlatforms, _tmpIgnored, _tmpCreatedAt);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public Integer selectInteger(final SupportSQLiteQuery query) {
		// An empty result and a NULL first column both give null; otherwise column 0 is boxed.
		Integer _result;
		this.database.assertNotSuspendingTransaction();
		Cursor _cursor = DBUtil.query(this.database, query, false, null);
		try {
			if (_cursor.moveToFirst()) {
				if (_cursor.isNull(0)) {
					_result = null;
				} else {
					_result = Integer.valueOf(_cursor.getInt(0));
				}
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
		}
	}

	@Override
	public void setIgnored(final long id, final boolean isIgnored) {
		this.database.assertNotSuspendingTransaction();
		// Parameters are bound before the transaction starts; the same compiled statement is
		// reused across calls.
		final SupportSQLiteStatement _stmt = this.ignoreStatement.acquire();
		final int _tmp = isIgnored ? 1 : 0;
		_stmt.bindLong(1, _tmp);
		_stmt.bindLong(2, id);
		this.database.assertNotMainThread();
		this.database.beginTransaction();
		try {
			// An id with no matching row updates nothing and raises no error.
			_stmt.executeUpdateDelete();
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
			// Unlock the shared statement when it is the cached one.
			this.ignoreStatement.release(_stmt);
		}
	}

	@Override
	public Boolean selectBoolean(final SupportSQLiteQuery query) {
		Boolean _result;
		this.database.assertNotSuspendingTransaction();
		Cursor _cursor = DBUtil.query(this.database, query, false, null);
		try {
			if (_cursor.moveToFirst()) {
				// Any nonzero integer maps to TRUE, e.g. 2 gives true and 0 gives false; no row or
				// a NULL column gives null.
				final Integer _tmp = _cursor.isNull(0) ? null : Integer.valueOf(_cursor.getInt(0));
				if (_tmp == null) {
					_result = null;
				} else {
					_result = Boolean.valueOf(_tmp.intValue() != 0);

				}
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
		}
	}

	@Override
	public int selectInt(final SupportSQLiteQuery query) {
		// Unlike selectInteger, an empty result gives 0, so a missing row and a stored 0 look the
		// same.
		int _result;
		this.database.assertNotSuspendingTransaction();
		Cursor _cursor = DBUtil.query(this.database, query, false, null);
		try {
			if (_cursor.moveToFirst()) {
				_result = _cursor.getInt(0);
			} else {
				_result = 0;
			}
			return _result;
		} finally {
			_cursor.close();
		}
	}

	@Override
	public Boolean getBooleanField(final long id, final String column) {
		// The field helpers below pass this DAO to FieldQueries along with the id and column name.
		return FieldQueries.getBoolean(this, id, column);
	}

	@Override
	public SupportSQLiteQuery buildSelectField(final long id, final String column) {
		return FieldQueries.selectQuery(this, id, column);
	}

	@Override
	public void updateField(final long id, final String column, final Object value) {
		FieldQueries.update(this, id, column, value);
	}

	@Override
	public SupportSQLiteQuery buildUpdateField(final long id, final String column, final Object value) {
		return FieldQueries.updateQuery(this, id, column, value);
	}

	@Override
	public String getStringField(final long id, final String column) {
		return FieldQueries.getString(this, id, column);
	}

	@Override
	public String getTableName() {
		// The table name comes from AppUpdateDaoDefaults, given this DAO.
		return AppUpdateDaoDefaults.getTableName(this);
	}

	@Override
	public Integer getIntegerField(final long id, final String column) {
		return FieldQueries.getInteger(this, id, column);
	}
}
