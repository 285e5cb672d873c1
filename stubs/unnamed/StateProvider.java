package unnamed;

/**
 * Stand-in for Play Core's asset pack state updater (not served): tells listeners that a pack's
 * state changed. The store is not rebuilt, so there are no listeners to tell.
 */
public final class StateProvider {

    public StateProvider(PackLocations packLocations, LazyProvider config, PackLoader loader, PackStorage storage,
                         PackStateStore stateStore, PackDownloadTracker downloadTracker,
                         PackSessionManager sessionManager, AssetPackPromoter promoter,
                         PackListenerRegistry listenerRegistry) {
    }

    public void update(String packName) {
    }
}
