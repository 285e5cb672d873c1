package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HeartbeatController implements HeartbeatHeaderSource, HeartbeatInfoSource {
    public static final int DEFAULT_FLAGS = 0;
    public final Executor executor;
    public final InstanceProvider<PlatformInfoSource> heartBeatProvider;
    public final Set<HeartbeatConsumer> providers;
    public final Context context;
    public final InstanceProvider<HeartbeatStorage> store;

    public HeartbeatController(Context context, String str, Set<HeartbeatConsumer> set, InstanceProvider<PlatformInfoSource> provider) {
        HeartbeatStoreProvider heartBeatStore = new HeartbeatStoreProvider(context, str);
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), HeartbeatThreadFactory.INSTANCE);
        this.store = heartBeatStore;
        this.providers = set;
        this.executor = threadPoolExecutor;
        this.heartBeatProvider = provider;
        this.context = context;
    }

    @Override
    public Task<String> getHeaderValue() {
        if (!ContextChecks.isAvailable(this.context)) {
            return TaskUtils.forResult("");
        }
        return TaskUtils.call(this.executor, new HeartbeatTask(this, 1));
    }

    public Task<Void> flushHeartBeats() {
        if (this.providers.size() <= 0) {
            return TaskUtils.forResult(null);
        }
        if (!ContextChecks.isAvailable(this.context)) {
            return TaskUtils.forResult(null);
        }
        return TaskUtils.call(this.executor, new HeartbeatTask(this, 0));
    }

}
