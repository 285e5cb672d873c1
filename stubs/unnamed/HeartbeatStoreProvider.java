package unnamed;

import android.content.Context;

import com.google.firebase.inject.Provider;

/**
 * Stand-in for firebase-common's lazy heartbeat storage: creates the storage on first use.
 */
public final class HeartbeatStoreProvider implements Provider<HeartbeatStorage> {

    private final Context context;

    private final String persistenceKey;

    private HeartbeatStorage storage;

    public HeartbeatStoreProvider(Context context, String persistenceKey) {
        this.context = context;
        this.persistenceKey = persistenceKey;
    }

    @Override
    public synchronized HeartbeatStorage get() {
        if (storage == null) {
            storage = new HeartbeatStorage(context, persistenceKey);
        }
        return storage;
    }
}
