package unnamed;

import java.util.concurrent.Executor;

public class ThreadingComponents {

    public ThreadingComponents(Executor executor, EventDispatcher eventDispatcher, RequestScheduler requestScheduler, FrameSink frameSink) {
        this.executor = executor;
        this.eventDispatcher = eventDispatcher;
        this.requestScheduler = requestScheduler;
        this.frameSink = frameSink;
    }

    public final Executor executor;
    public final EventDispatcher eventDispatcher;
    public final RequestScheduler requestScheduler;
    public final FrameSink frameSink;
}
