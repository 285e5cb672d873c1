package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The schema steps up to version 11: the two settings columns groups that later versions added.
 * use_media_sessions is the only column with a SQL default, and the rc_ columns are the only
 * nullable ones, as columns added to an existing table must be.
 */
public final class Migrations {
    private Migrations() {
    }

    /**
     * Version 9 to 10: the media session setting, on by default.
     */
    public static final Migration FIRST = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE `settings` ADD COLUMN `use_media_sessions` INTEGER NOT NULL DEFAULT 1");
        }
    };

    /**
     * Version 10 to 11: the virtual remote control (on/off, device name, password).
     */
    public static final Migration SECOND = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE `settings` ADD COLUMN `rc_enabled` INTEGER");
            db.execSQL("ALTER TABLE `settings` ADD COLUMN `rc_device_name` TEXT");
            db.execSQL("ALTER TABLE `settings` ADD COLUMN `rc_password` TEXT");
        }
    };
}
