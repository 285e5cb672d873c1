package unnamed;

import com.telvovia.stbemu.core.db.room.AppDatabase;

/**
 * An accessor of the app database, as ServiceProvider builds it.
 */
public class DatabaseAccessor {
    public final AppDatabase database;

    public DatabaseAccessor(AppDatabase database) {
        this.database = database;
    }
}
