package unnamed;

import android.content.Context;

/**
 * Stand-in for Play Core's asset pack service (not served). It binds to the store, which is not
 * rebuilt, so it does nothing.
 */
public final class PackService {

    public PackService(Context context, PackLocations packLocations, StateProvider stateProvider, LazyProvider storage,
                       PackHandler handler, PackDownloader downloader, LazyProvider session, LazyProvider executor,
                       com.google.android.play.core.assetpacks.k listener) {
    }
}
