package unnamed;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * The shared bodies of the DataAccess column methods. An update runs through queryInt: SQLite
 * carries out the statement when the cursor is first moved.
 */
public final class SettingsDaoDefaults {
    private SettingsDaoDefaults() {
    }

    public static void putSetting(DataAccess dao, long id, String column, Object value) {
        dao.queryInt(dao.buildSettingUpdate(id, column, value));
    }

    public static String getStringSetting(DataAccess dao, long id, String column) {
        return dao.queryString(dao.buildSettingQuery(id, column));
    }

    public static Integer getIntegerSetting(DataAccess dao, long id, String column) {
        return dao.queryInteger(dao.buildSettingQuery(id, column));
    }

    public static Boolean getBooleanSetting(DataAccess dao, long id, String column) {
        return dao.queryBoolean(dao.buildSettingQuery(id, column));
    }

    public static SupportSQLiteQuery buildSettingUpdate(DataAccess dao, long id, String column, Object value) {
        return new SimpleSQLiteQuery("update " + dao.describeSettings() + " set " + column + " = ? where id = ?", new Object[]{value, id});
    }

    public static SupportSQLiteQuery buildSettingQuery(DataAccess dao, long id, String column) {
        return new SimpleSQLiteQuery("select " + column + " from " + dao.describeSettings() + " where id = ?", new Object[]{id});
    }
}
