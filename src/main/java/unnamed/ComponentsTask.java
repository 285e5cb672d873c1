package unnamed;

import com.google.android.datatransport.runtime.TransportContext;

/**
 * The work initializer's task: under its synchronization guard, schedules work for every context
 * that its event store holds as active.
 */
public final class ComponentsTask implements Runnable {
    public final ThreadingComponents components;

    public ComponentsTask(ThreadingComponents components) {
        this.components = components;
    }

    @Override
    public void run() {
        components.frameSink.runCriticalSection(() -> {
            for (TransportContext context : components.eventDispatcher.loadActiveContexts()) {
                components.requestScheduler.schedule(context, 1);
            }
            return null;
        });
    }
}
