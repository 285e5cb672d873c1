/*
 * Declares operations on an SQLite database. They cover starting, marking and ending transactions,
 * and queries that return a Cursor, one of them taking a CancellationSignal. They also cover
 * inserts and updates with a conflict algorithm, compiled statements, and SQL execution with or
 * without arguments. close comes from Closeable.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.Closeable;
import java.util.List;

public interface SqliteDatabaseApi extends Closeable {

    void beginTransaction();

    void beginTransactionNonExclusive();

    Cursor query(SupportSQLiteQuery query);

    Cursor queryWithCancel(SupportSQLiteQuery query, CancellationSignal cancellationSignal);

    void setTransactionSuccessful();

    void endTransaction();

    boolean isOpen();

    List<Pair<String, String>> getAttachedDbs();

    int updateRows(
            String table,
            int conflictAlgorithm,
            ContentValues values,
            String whereClause,
            Object[] whereArgs
    );

    String getPath();

    boolean inTransaction();

    Cursor rawQuery(String sql);

    boolean isWriteAheadLoggingEnabled();

    SupportSQLiteStatement compileStatement(String statement);

    /**
     * android.database.SQLException is unchecked, so declaring it here does not force callers to
     * catch it.
     */
    long insert(
            String table,
            int conflictAlgorithm,
            ContentValues values
    ) throws SQLException;

    void execSQL(String value) throws SQLException;

    void execSQLWithArgs(
            String sql,
            Object[] args
    ) throws SQLException;

}
