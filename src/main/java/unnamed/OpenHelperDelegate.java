package unnamed;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's open helper callback for the generated database: it creates, migrates and checks the
 * schema through the given Callback, records the identity hash, and runs the configured database
 * callbacks when the database is created and opened.
 */
public class OpenHelperDelegate extends RoomOpenHelper {

    public OpenHelperDelegate(DatabaseConfiguration config, Callback callback, String identityHash, String legacyHash) {
        super(config, new SchemaDelegate(config.callbacks, callback), identityHash, legacyHash);
    }

    /**
     * The schema of one version: onCreate creates the tables of a new database, onValidate compares
     * an existing database with the expected tables.
     */
    public abstract static class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract ValidationResult onValidate(SupportSQLiteDatabase db);
    }

    public static class ValidationResult extends RoomOpenHelper.ValidationResult {
        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }

    static final class SchemaDelegate extends RoomOpenHelper.Delegate {
        private final java.util.List<RoomDatabase.Callback> callbacks;

        private final Callback schema;

        SchemaDelegate(java.util.List<RoomDatabase.Callback> callbacks, Callback schema) {
            super(schema.version);
            this.callbacks = callbacks;
            this.schema = schema;
        }

        @Override
        protected void createAllTables(SupportSQLiteDatabase db) {
            schema.onCreate(db);
        }

        /**
         * Only reached by a destructive migration, which the database builder never allows (it
         * requires a migration for every version change).
         */
        @Override
        protected void dropAllTables(SupportSQLiteDatabase db) {
            throw new IllegalStateException("Destructive migration is not allowed");
        }

        @Override
        protected void onCreate(SupportSQLiteDatabase db) {
            if (callbacks != null) {
                for (RoomDatabase.Callback callback : callbacks) {
                    callback.onCreate(db);
                }
            }
        }

        @Override
        protected void onOpen(SupportSQLiteDatabase db) {
            if (callbacks != null) {
                for (RoomDatabase.Callback callback : callbacks) {
                    callback.onOpen(db);
                }
            }
        }

        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return schema.onValidate(db);
        }
    }
}
