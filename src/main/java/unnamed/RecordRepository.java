package unnamed;

import com.telvovia.stbemu.core.db.room.AppDatabase;

/**
 * A repository of records in the app database, as ServiceProvider builds it.
 */
public class RecordRepository {
    public RecordRepository(AppDatabase database) {
    }
}
