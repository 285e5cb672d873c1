package unnamed;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * The bodies of AppUpdateDao's field methods. The column name goes into the SQL; the row id and the
 * value are bound as parameters. An update runs through selectInt: SQLite carries out the
 * statement when the cursor is first moved.
 */
public final class FieldQueries {
    private FieldQueries() {
    }

    public static Boolean getBoolean(AppUpdateDao dao, long id, String column) {
        return dao.selectBoolean(dao.buildSelectField(id, column));
    }

    public static String getString(AppUpdateDao dao, long id, String column) {
        return dao.selectString(dao.buildSelectField(id, column));
    }

    public static Integer getInteger(AppUpdateDao dao, long id, String column) {
        return dao.selectInteger(dao.buildSelectField(id, column));
    }

    public static void update(AppUpdateDao dao, long id, String column, Object value) {
        dao.selectInt(dao.buildUpdateField(id, column, value));
    }

    public static SupportSQLiteQuery selectQuery(AppUpdateDao dao, long id, String column) {
        return new SimpleSQLiteQuery("select " + column + " from " + dao.getTableName() + " where id = ?", new Object[]{id});
    }

    public static SupportSQLiteQuery updateQuery(AppUpdateDao dao, long id, String column, Object value) {
        return new SimpleSQLiteQuery("update " + dao.getTableName() + " set " + column + " = ? where id = ?", new Object[]{value, id});
    }
}
