package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Holds the settings used to open the database. The transactionExecutor, journalMode,
 * helperFactory, attachedDbs, file and key arguments are accepted but never stored.
 */
public class DatabaseConfig {
    /**
     * Collection of available migrations.
     */
    public final List<Migration> migrations;

    /**
     * The factory to use to access the database.
     */
    public final SupportSQLiteOpenHelper.Factory openHelperFactory;
    /**
     * The context to for accessing the database.
     */
    public final Context context;
    /**
     * The name of the database file.
     */
    public final String name;
    /**
     * Collection and handling of pieces/steps for migrations.
     */
    public final AppDatabase2.MigrationContainer migrationContainer;
    /**
     * True if queries may run on the main thread.
     */
    public final boolean allowMainThreadQueries;
    /**
     * The database version this configuration was built with.
     */
    public final int version;
    /**
     * The Executor used to execute asynchronous queries.
     */
    public final Executor queryExecutor;
    /**
     * True if an intent was given.
     */
    public final boolean hasIntent;

    /**
     * isMigrationRequired returns this flag unchanged, whatever versions it is given.
     */
    public final boolean migrationRequired;

    /**
     * The type converters that are used by this database.
     */
    public final List<Object> typeConverters;

    /**
     * The collection of callbacks.
     */
    public final List<DatabaseCallback> callbacks;

    /**
     * Creates a database configuration with the given values.
     *
     * @param context                The context to use to access the database.
     * @param name                   The name of the database file.
     * @param openHelperFactory      The open helper factory to use to access the database.
     * @param migrationContainer     The migration container for migrations.
     * @param migrations             The available migrations.
     * @param allowMainThreadQueries True if main thread queries are allowed.
     * @param version                The database version.
     * @param queryExecutor          The Executor used to execute asynchronous queries.
     * @param intent                 The intent; only whether it is null is kept.
     * @param migrationRequired      Whether a migration is required.
     */
    @SuppressLint("LambdaLast")
    public DatabaseConfig(
            final Context context,
            final String name,
            SupportSQLiteOpenHelper.Factory openHelperFactory,
            final AppDatabase2.MigrationContainer migrationContainer,
            final List migrations,
            final boolean allowMainThreadQueries,
            final int version,
            final Executor queryExecutor,
            final Executor transactionExecutor,
            final Intent intent,
            final boolean migrationRequired,
            final boolean journalMode,
            final Set helperFactory,
            final String attachedDbs,
            final File file,
            final Callable key,
            final List callbacks,
            final List asyncExecutor) {
        super();
        this.openHelperFactory = openHelperFactory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.migrations = migrations;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.version = version;
        this.queryExecutor = queryExecutor;
        // Only whether the intent was null is kept; the Intent itself is dropped.
        this.hasIntent = intent != null;
        this.migrationRequired = migrationRequired;
        // typeConverters is filled from the callbacks argument. Null becomes an immutable empty
        // list. A non-null list is kept by reference, so later changes by the caller show through.
        this.typeConverters = callbacks == null
                ? Collections.<Object>emptyList() : callbacks;
        // The stored callbacks come from the asyncExecutor argument. Null becomes an immutable
        // empty list; otherwise the same reference is kept.
        this.callbacks = asyncExecutor == null ? Collections.<DatabaseCallback>emptyList() : asyncExecutor;
    }

    /**
     * Returns whether a migration is required; the versions are not checked.
     *
     * @param fromVersion the current version of the database.
     * @param toVersion the new version of the database.
     * @return the migration-required flag.
     */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        return migrationRequired;
    }
}
