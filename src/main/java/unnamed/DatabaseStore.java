package unnamed;

import com.telvovia.stbemu.core.db.room.AppDatabase;

/**
 * A store over the app database, as ServiceProvider builds it.
 */
public class DatabaseStore {
    public DatabaseStore(AppDatabase database) {
    }
}
