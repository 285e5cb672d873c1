package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The Room base of the app's database. ProviderFactory builds the database by hand and stores the
 * open helper, callbacks, query executor and main-thread flag in the fields below instead of
 * calling RoomDatabase.init, so the query and transaction methods the DAOs call work on these
 * fields.
 */
public abstract class AppDatabase2 extends RoomDatabase {
    public SupportSQLiteOpenHelper openHelper;

    public List<RoomDatabase.Callback> callbacks;

    public Executor queryExecutor;

    public boolean allowMainThreadQueries;

    public final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs = new HashMap<>();

    public final Map<Class<?>, Object> typeConverters = new HashMap<>();

    @Override
    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    @Override
    public abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    /**
     * Opens the database on first use. The first time a connection is seen, it becomes mDatabase
     * and the invalidation tracker is set up on it, as Room does when the database opens.
     */
    private synchronized SupportSQLiteDatabase database() {
        SupportSQLiteDatabase db = openHelper.getWritableDatabase();
        if (mDatabase != db) {
            mDatabase = db;
            internalInitInvalidationTracker(db);
        }
        return db;
    }

    @Override
    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    @Override
    public Executor getQueryExecutor() {
        return queryExecutor;
    }

    @Override
    public boolean isOpen() {
        SupportSQLiteDatabase db = mDatabase;
        return db != null && db.isOpen();
    }

    @Override
    public void close() {
        if (isOpen()) {
            openHelper.close();
        }
    }

    @Override
    public void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    @Override
    public Cursor query(String query, Object[] args) {
        return query(new SimpleSQLiteQuery(query, args), null);
    }

    @Override
    public Cursor query(SupportSQLiteQuery query) {
        return query(query, null);
    }

    @Override
    public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        return signal != null ? database().query(query, signal) : database().query(query);
    }

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        return database().compileStatement(sql);
    }

    @Override
    public void beginTransaction() {
        assertNotMainThread();
        database().beginTransaction();
    }

    /**
     * Once the outermost transaction ends, the invalidation tracker checks for changed tables.
     */
    @Override
    public void endTransaction() {
        database().endTransaction();
        if (!inTransaction()) {
            getInvalidationTracker().refreshVersionsAsync();
        }
    }

    @Override
    public void setTransactionSuccessful() {
        database().setTransactionSuccessful();
    }

    @Override
    public boolean inTransaction() {
        return database().inTransaction();
    }

    /**
     * Nothing in the app clears the database; the tables are only known to the generated subclass.
     */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables");
    }
}
