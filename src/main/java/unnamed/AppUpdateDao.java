package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

/**
 * The app_updates table. The field methods read and write one named column of one row; their
 * bodies are in FieldQueries.
 */
public interface AppUpdateDao {

    long insert(AppUpdate appUpdate);

    List<AppUpdate> getNotIgnored();

    List<AppUpdate> getAll();

    AppUpdate getById(long id);

    void setIgnored(long id, boolean isIgnored);

    String getTableName();

    String selectString(SupportSQLiteQuery query);

    Integer selectInteger(SupportSQLiteQuery query);

    Boolean selectBoolean(SupportSQLiteQuery query);

    int selectInt(SupportSQLiteQuery query);

    Boolean getBooleanField(long id, String column);

    String getStringField(long id, String column);

    Integer getIntegerField(long id, String column);

    void updateField(long id, String column, Object value);

    SupportSQLiteQuery buildSelectField(long id, String column);

    SupportSQLiteQuery buildUpdateField(long id, String column, Object value);
}
