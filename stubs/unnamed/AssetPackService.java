package unnamed;

import android.content.Context;

/**
 * Stand-in for Play Core's asset pack store connection (not served). It binds to the store, which
 * is not rebuilt, so it does nothing.
 */
public final class AssetPackService {

    public AssetPackService(Context context, com.google.android.play.core.assetpacks.c packStorage,
                            StateProvider stateProvider, StorageHelper storageHelper) {
    }
}
