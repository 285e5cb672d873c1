package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Reads and writes one column of one row of a DAO's table, named at run time. The column name is
 * put into the SQL; the row id and the value are bound as parameters. SettingsDaoDefaults holds
 * the shared bodies.
 */
public interface DataAccess {

    /**
     * The name of the table this DAO works on.
     */
    String describeSettings();

    void putSetting(long id, String column, Object value);

    String getStringSetting(long id, String column);

    Integer getIntegerSetting(long id, String column);

    Boolean getBooleanSetting(long id, String column);

    SupportSQLiteQuery buildSettingUpdate(long id, String column, Object value);

    SupportSQLiteQuery buildSettingQuery(long id, String column);

    int queryInt(SupportSQLiteQuery query);

    Integer queryInteger(SupportSQLiteQuery query);

    Boolean queryBoolean(SupportSQLiteQuery query);

    String queryString(SupportSQLiteQuery query);
}
