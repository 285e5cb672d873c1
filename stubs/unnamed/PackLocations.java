package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play Core's asset pack session manager (not served): the sessions by id, changed
 * only by operations run while they are locked. The store that starts sessions is not rebuilt, so
 * none is added here.
 */
public final class PackLocations {

    public static final PlayCoreLogger logger = new PlayCoreLogger();

    public final com.google.android.play.core.assetpacks.c packStorage;

    public final Map<Integer, SessionRecord> sessions = new HashMap<>();

    public PackLocations(com.google.android.play.core.assetpacks.c packStorage) {
        this.packStorage = packStorage;
    }

    public PackLocations(com.google.android.play.core.assetpacks.c packStorage, LazyProvider firstLazy,
                         LocationSource locations, LazyProvider secondLazy) {
        this(packStorage);
    }

    public synchronized Object perform(StorageOperation operation) {
        return operation.execute();
    }

    public SessionRecord getSession(int id) {
        SessionRecord session = sessions.get(id);
        if (session == null) {
            throw new ErrorCodeException2("Could not find session " + id + " while trying to get it", id);
        }
        return session;
    }
}
