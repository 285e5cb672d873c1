package unnamed;

import com.telvovia.stbemu.core.db.room.AppDatabase;

/**
 * An accessor of the app database, as ServiceProvider builds it.
 */
public class DatabaseAccessor {
    public DatabaseAccessor(AppDatabase database) {
    }
}
