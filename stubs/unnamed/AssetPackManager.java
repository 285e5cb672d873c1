package unnamed;

/**
 * Stand-in for Play Core's asset pack manager (not served). The store is not rebuilt, so this
 * build has no implementation.
 */
public final class AssetPackManager {

    public AssetPackManager(PackLocations packLocations, com.google.android.play.core.assetpacks.c packStorage,
                            PackStateStore stateStore, PackNotifier notifier) {
    }
}
