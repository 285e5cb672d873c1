package unnamed;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.Callable;

/**
 * An update check: asks the server for the updates of this platform (ABI), which are stored with
 * their news as they arrive, then gives the newest stored update that is not ignored, or null.
 */
public final class UpdateFetchTask implements Callable<AppUpdate> {
    public final UpdateManager manager;
    public final String platform;

    public UpdateFetchTask(UpdateManager manager, String platform) {
        this.manager = manager;
        this.platform = platform;
    }

    @Override
    public AppUpdate call() {
        Observable.create(new UpdateListener(manager, platform)).ignoreElements().blockingAwait();
        // The active updates come newest first.
        return manager.updateRepository.getAllActive().stream().findFirst().orElse(null);
    }
}
