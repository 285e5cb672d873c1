/*
 * Provider that builds one of two asset-pack objects from nine injected providers, with kind
 * deciding which. The constructor stores all nine providers the same way for every kind, so kind
 * is used only in get. Each get call constructs a new object. Most providers are called at once,
 * and a few are wrapped with LazyProvider.lazy and passed on unresolved. The field names match the
 * kind-0 roles; the other kind uses the same slots for different dependencies.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements Provider2 {

    public final Provider2 contextProvider;
    public final Provider2 configProvider;
    public final Provider2 moduleProvider;
    public final Provider2 storageProvider;
    public final Provider2 networkProvider;
    public final Provider2 downloadProvider;
    public final Provider2 sessionProvider;
    public final Provider2 executorProvider;
    public final Provider2 listenerProvider;
    public final int kind;

    public ServiceFactory(
            Provider2 contextProvider,
            Provider2 configProvider,
            Provider2 moduleProvider,
            Provider2 storageProvider,
            Provider2 networkProvider,
            Provider2 downloadProvider,
            Provider2 sessionProvider,
            Provider2 executorProvider,
            Provider2 listenerProvider,
            int kind
    ) {
        this.kind = kind;
        switch (this.kind) {
            case 1:
                this.contextProvider = contextProvider;
                this.configProvider = configProvider;
                this.moduleProvider = moduleProvider;
                this.storageProvider = storageProvider;
                this.networkProvider = networkProvider;
                this.downloadProvider = downloadProvider;
                this.sessionProvider = sessionProvider;
                this.executorProvider = executorProvider;
                this.listenerProvider = listenerProvider;
                break;
            default:
                this.contextProvider = contextProvider;
                this.configProvider = configProvider;
                this.moduleProvider = moduleProvider;
                this.storageProvider = storageProvider;
                this.networkProvider = networkProvider;
                this.downloadProvider = downloadProvider;
                this.sessionProvider = sessionProvider;
                this.executorProvider = executorProvider;
                this.listenerProvider = listenerProvider;
                break;
        }
    }

    // Kind 0 builds the pack service, any other kind builds the state provider.
    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // Kind 0 requires contextProvider to be a ContextHolder: it reads the Context
                // directly instead of calling get, and any other provider type throws
                // ClassCastException.
                Context context = ((ContextHolder) contextProvider).getContext();
                Object packLocations = configProvider.get();
                Object stateProvider = moduleProvider.get();
                // Storage, session and executor are handed over wrapped by LazyProvider.lazy. The
                // other six providers are called right away, in field order.
                LazyProvider lazyStorage = LazyProvider.lazy(storageProvider);
                Object handler = networkProvider.get();
                Object downloader = downloadProvider.get();
                LazyProvider lazySession = LazyProvider.lazy(sessionProvider);
                LazyProvider lazyExecutor = LazyProvider.lazy(executorProvider);
                Object listener = listenerProvider.get();
                // Each raw Object is cast to the constructor's parameter type, so a provider that
                // yields the wrong type throws ClassCastException here. The StateProvider taken
                // from moduleProvider is the type that the non-zero kind builds.
                return new PackService(context, (PackLocations) packLocations, (StateProvider) stateProvider,
                        lazyStorage, (PackHandler) handler, (PackDownloader) downloader, lazySession, lazyExecutor,
                        (com.google.android.play.core.assetpacks.k) listener);
            }
            default: {
                // In this branch the slots carry different roles: contextProvider supplies
                // PackLocations, configProvider is the only one wrapped lazily, and the remaining
                // seven are resolved immediately.
                Object packLocations = contextProvider.get();
                LazyProvider lazyConfig = LazyProvider.lazy(configProvider);
                Object loader = moduleProvider.get();
                Object storage = storageProvider.get();
                Object stateStore = networkProvider.get();
                Object downloadTracker = downloadProvider.get();
                Object sessionManager = sessionProvider.get();
                Object promoter = executorProvider.get();
                Object listenerRegistry = listenerProvider.get();
                return new StateProvider((PackLocations) packLocations, lazyConfig, (PackLoader) loader,
                        (PackStorage) storage, (PackStateStore) stateStore, (PackDownloadTracker) downloadTracker,
                        (PackSessionManager) sessionManager, (AssetPackPromoter) promoter,
                        (PackListenerRegistry) listenerRegistry);
            }
        }
    }
}
