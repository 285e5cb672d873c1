package unnamed;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;

import org.reactivestreams.Publisher;

/**
 * A step of an update download. Step 0 asks the server for the update's download address; step 1
 * downloads the APK from that address to the manager's APK path, giving the progress.
 */
public final class DownloadStep implements Function<Object, Publisher<Object>> {
    public final UpdateManager manager;
    public final int step;

    public DownloadStep(UpdateManager manager, int step) {
        this.manager = manager;
        this.step = step;
    }

    @Override
    public Publisher<Object> apply(Object value) {
        if (step == 0) {
            return Flowable.create(new UpdateListener(manager, (AppUpdate) value), BackpressureStrategy.BUFFER);
        }
        return Flowable.create(new UpdateListener((String) value, manager.getApkPath()), BackpressureStrategy.LATEST);
    }
}
