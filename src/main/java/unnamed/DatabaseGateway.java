package unnamed;

import com.telvovia.stbemu.core.db.room.AppDatabase;

/**
 * A gateway to the app database, as ServiceProvider builds it.
 */
public class DatabaseGateway {
    public DatabaseGateway(AppDatabase database) {
    }
}
