package unnamed;

import com.telvovia.stbemu.core.db.room.AppDatabase;

/**
 * A repository over the app database, as ServiceProvider builds it.
 */
public class DatabaseRepository {
    public DatabaseRepository(AppDatabase database) {
    }
}
