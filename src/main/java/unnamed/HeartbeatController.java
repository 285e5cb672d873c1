/*
 * Runs heartbeat work on a private pool with at most one thread. A header value and a flush each
 * run as a HeartbeatTask on that executor, told apart by mode number 1 or 0. Both return an
 * already-completed task while isUserUnlocked is false, and a flush also completes at once when no
 * consumers are registered.
 */
package unnamed;

import androidx.core.os.UserManagerCompat;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inject.Provider;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HeartbeatController implements HeartbeatHeaderSource, HeartbeatInfoSource {
    public static final int DEFAULT_FLAGS = 0;
    public final Executor executor;
    public final Provider<PlatformInfoSource> userAgentProvider;
    public final Set<HeartbeatConsumer> consumers;
    public final Context context;
    public final Provider<HeartbeatStorage> store;

    public HeartbeatController(Context context, String str, Set<HeartbeatConsumer> set, Provider<PlatformInfoSource> provider) {
        HeartbeatStoreProvider heartBeatStore = new HeartbeatStoreProvider(context, str);
        // Zero core threads and a maximum of one, with idle threads ending after 30 seconds. The
        // unbounded queue means later tasks wait in order behind the running one instead of being
        // rejected.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), HeartbeatThreadFactory.INSTANCE);
        this.store = heartBeatStore;
        this.consumers = set;
        this.executor = threadPoolExecutor;
        this.userAgentProvider = provider;
        this.context = context;
    }

    @Override
    public Task<String> getHeaderValue() {
        // Gives an empty string, not a failure, while the user is still locked.
        if (!UserManagerCompat.isUserUnlocked(this.context)) {
            return Tasks.forResult("");
        }
        return Tasks.call(this.executor, new HeartbeatTask(this, 1));
    }

    public Task<Void> flushHeartBeats() {
        // A set size cannot be negative, so this only tests for an empty set.
        if (this.consumers.size() <= 0) {
            return Tasks.forResult(null);
        }
        if (!UserManagerCompat.isUserUnlocked(this.context)) {
            return Tasks.forResult(null);
        }
        return Tasks.call(this.executor, new HeartbeatTask(this, 0));
    }

}
