package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

/**
 * The transport runtime's work initializer (WorkInitializer) as the shrinker left it: the executor,
 * event store, work scheduler and synchronization guard it schedules the stored contexts with.
 */
public class ThreadingComponents {

    public ThreadingComponents(Executor executor, EventStore eventDispatcher, WorkScheduler requestScheduler, SynchronizationGuard frameSink) {
        this.executor = executor;
        this.eventDispatcher = eventDispatcher;
        this.requestScheduler = requestScheduler;
        this.frameSink = frameSink;
    }

    public final Executor executor;
    public final EventStore eventDispatcher;
    public final WorkScheduler requestScheduler;
    public final SynchronizationGuard frameSink;
}
