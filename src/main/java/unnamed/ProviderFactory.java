/*
 * Provider whose get builds one of two objects, depending on which constructor set kind. With a
 * DatabaseModule (kind 0) it assembles the Room database by hand. It registers two fixed
 * migrations and a DatabaseCallback, chooses a journal mode, and loads the generated
 * implementation class by reflection. It then checks that the configured auto migration specs and
 * type converters match exactly what the database requires. With a DisplayModule, the second
 * provider supplies a Profile whose resolution text becomes a ScreenConfig. Each call to get
 * builds a new object.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Size;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.telvovia.stbemu.core.db.room.AppDatabase;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {
    public final int kind;
    public final Provider<Context> contextProvider;
    public final Object module;

    /**
     * In the display branch, contextProvider must supply a Profile, not a Context.
     */
    public ProviderFactory(DisplayModule module, Provider contextProvider) {
        super();
        this.module = module;
        this.contextProvider = contextProvider;
        this.kind = 1;
    }

    public ProviderFactory(DatabaseModule module, Provider contextProvider) {
        super();
        this.module = module;
        this.contextProvider = contextProvider;
        this.kind = 0;
    }

    @Override
    public Object get() {
        // Write-ahead logging is turned on only when the journal mode resolves to WRITE_AHEAD_LOGGING.
        boolean defaultWal = false;
        switch (kind) {
            case 0: {
                DatabaseModule databaseModule = (DatabaseModule) this.module;
                Context context = this.contextProvider.get();
                // Throws NullPointerException for a null module before any database work starts.
                Objects.requireNonNull(databaseModule);
                AppDatabase2.MigrationContainer migrationContainer = new AppDatabase2.MigrationContainer();
                Migration[] migrations = {Migrations.FIRST};
                // Collects each migration's start and end versions. Each loop runs once, because
                // each array holds a single migration.
                HashSet versions = new HashSet<>();
                for (int i = 0; i < 1; i++) {
                    Migration migration = migrations[i];
                    versions.add(migration.startVersion);
                    versions.add(migration.endVersion);
                }
                // FIRST is registered before SECOND, and both go into the container that the
                // configuration later carries.
                migrationContainer.addMigrations(migrations);
                Migration[] moreMigrations = {Migrations.SECOND};
                for (int i = 0; i < 1; i++) {
                    Migration migration = moreMigrations[i];
                    versions.add(migration.startVersion);
                    versions.add(migration.endVersion);
                }
                migrationContainer.addMigrations(moreMigrations);
                DatabaseCallback callback = new DatabaseCallback(databaseModule, context);
                ArrayList callbacks = new ArrayList<>();
                callbacks.add(callback);
                // Checked before getSystemService, so a null context ends in
                // IllegalArgumentException.
                if (context == null) {
                    throw new IllegalArgumentException("Cannot provide null context for the database.");
                }
                // The IO executor is passed for both executor arguments, so the query executor
                // later copied onto the database is this one.
                Executor executor = ArchTaskExecutor.getIOThreadExecutor();
                FrameworkSQLiteOpenHelperFactory helperFactory = new FrameworkSQLiteOpenHelperFactory();
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // Write-ahead logging unless the device is low on RAM (then truncate).
                RoomDatabase.JournalMode journalMode = activityManager != null && !activityManager.isLowRamDevice() ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE;
                DatabaseConfiguration config = new DatabaseConfiguration(context, "stbemu-room", helperFactory, migrationContainer,
                        callbacks, true, journalMode, executor, executor, null, true, false, null, null,
                        null, null, null, null, null);
                // The implementation name is derived from AppDatabase's class name. A top-level
                // p.AppDatabase yields p.AppDatabase_Impl. A nested p.Outer.AppDatabase yields
                // p.Outer_AppDatabase_Impl, because dots after the package become underscores.
                String packageName = AppDatabase.class.getPackage().getName();
                String canonicalName = AppDatabase.class.getCanonicalName();
                String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                        .replace('.', '_') + "_Impl";
                Object instance;
                try {
                    // The class is loaded and initialized with AppDatabase's own class loader.
                    // newInstance needs an accessible no-argument constructor.
                    instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
                            AppDatabase.class.getClassLoader()).newInstance();
                } catch (ClassNotFoundException e) {
                    String message = "cannot find implementation for " + AppDatabase.class.getCanonicalName() + ". "
                            + implName + " does not exist";
                    // Each reflective failure becomes an unchecked RuntimeException, so callers of
                    // get handle no checked exceptions.
                    throw new RuntimeException(message);
                } catch (IllegalAccessException e) {
                    String message = "Cannot access the constructor" + AppDatabase.class.getCanonicalName();
                    throw new RuntimeException(message);
                } catch (InstantiationException e) {
                    String message = "Failed to create an instance of " + AppDatabase.class.getCanonicalName();
                    throw new RuntimeException(message);
                }
                AppDatabase2 database = (AppDatabase2) instance;
                // The open helper must exist before setWriteAheadLoggingEnabled is called on it
                // below.
                database.openHelper = database.createOpenHelper(config);
                Set requiredSpecs = database.getRequiredAutoMigrationSpecs();
                BitSet usedSpecs = new BitSet();
                Iterator iterator = requiredSpecs.iterator();
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    int index = -1;
                    if (!hasNext) {
                        break;
                    }
                    Class specClass = (Class) iterator.next();
                    // Scans from the last configured spec backward, so when several specs match,
                    // the last one wins and is the only one marked used.
                    for (int i = config.autoMigrationSpecs.size() - 1; i >= 0; i--) {
                        if (specClass.isAssignableFrom(config.autoMigrationSpecs.get(i).getClass())) {
                            usedSpecs.set(i);
                            index = i;
                            break;
                        }
                    }
                    if (index < 0) {
                        String message = "A required auto migration spec (" + specClass.getCanonicalName()
                                + ") is missing in the database configuration.";
                        throw new IllegalArgumentException(message);
                    }
                    database.autoMigrationSpecs.put(specClass, config.autoMigrationSpecs.get(index));
                }
                // Every configured spec must match some required class; any spec left unmarked is
                // rejected.
                for (int i = config.autoMigrationSpecs.size() - 1; i >= 0; i--) {
                    if (!usedSpecs.get(i)) {
                        throw new IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                    }
                }
                // An auto migration is added only when no migration is registered yet for its
                // start version. FIRST and SECOND therefore take precedence over generated
                // migrations that start at the same version.
                for (Migration migration : database.getAutoMigrations(database.autoMigrationSpecs)) {
                    if (!Collections.unmodifiableMap(config.migrationContainer.getMigrations()).containsKey(migration.startVersion)) {
                        config.migrationContainer.addMigrations(migration);
                    }
                }
                boolean walEnabled = config.journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING ? true : defaultWal;
                database.openHelper.setWriteAheadLoggingEnabled(walEnabled);
                // The database takes its callbacks, query executor and main-thread flag from the
                // configuration. The DatabaseCallback created above is among those callbacks.
                database.callbacks = config.callbacks;
                database.queryExecutor = config.queryExecutor;
                database.allowMainThreadQueries = config.allowMainThreadQueries;
                Map requiredConverters = database.getRequiredTypeConverters();
                BitSet usedConverters = new BitSet();
                for (Map.Entry entry : (Set<Map.Entry>) requiredConverters.entrySet()) {
                    Class daoClass = (Class) entry.getKey();
                    for (Class converterClass : (List<Class>) entry.getValue()) {
                        // Like the spec search, this scans backward and takes the last assignable
                        // converter; index ends at -1 when none matches.
                        int index = config.typeConverters.size() - 1;
                        while (true) {
                            if (index < 0) {
                                index = -1;
                                break;
                            }
                            if (converterClass.isAssignableFrom(config.typeConverters.get(index).getClass())) {
                                usedConverters.set(index);
                                break;
                            }
                            index--;
                        }
                        if (index < 0) {
                            String message = "A required type converter (" + converterClass + ") for "
                                    + daoClass.getCanonicalName() + " is missing in the database configuration.";
                            throw new IllegalArgumentException(message);
                        }
                        // A converter class required by several DAOs resolves to the same
                        // configured instance each time, so repeated puts store the same value.
                        database.typeConverters.put(converterClass, config.typeConverters.get(index));
                    }
                }
                // A configured converter that no DAO required is rejected, just as unused specs
                // are.
                for (int i = config.typeConverters.size() - 1; i >= 0; i--) {
                    if (!usedConverters.get(i)) {
                        String message = "Unexpected type converter " + config.typeConverters.get(i)
                                + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.";
                        throw new IllegalArgumentException(message);
                    }
                }
                return (AppDatabase) database;
            }
            default: {
                DisplayModule displayModule = (DisplayModule) this.module;
                Profile profile = (Profile) (Object) this.contextProvider.get();
                Objects.requireNonNull(displayModule);
                // tvsystem_res is fixed at 1280 by 720. Any other text must be WIDTHxHEIGHT, so
                // 1920x1080 gives 1920 by 1080.
                String displayResolution = profile.getDisplayResolution();
                Size size;
                if (displayResolution.equals("tvsystem_res")) {
                    size = new Size(1280, 720);
                } else {
                    // The split is case-sensitive. 1920X1080 gives one part and 1920x1080x2 gives
                    // three, so both fall back to 1280 by 720. A non-numeric part, as in abcx720,
                    // makes parseInt throw NumberFormatException.
                    String[] parts = displayResolution.split("x");
                    if (parts.length == 2) {
                        int width = Integer.parseInt(parts[0]);
                        int height = Integer.parseInt(parts[1]);
                        size = new Size(width, height);
                    } else {
                        Object[] args = {displayResolution};
                        AppLog.delegate.log("Resolution format is invalid: %s", args);
                        size = new Size(1280, 720);
                    }
                }
                return new ScreenConfig(size, 32);
            }
        }

    }
}
