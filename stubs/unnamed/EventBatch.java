package unnamed;

/**
 * Stand-in for the AppBrain ad SDK's batch of usage events (not served): the events waiting to be
 * sent. This build sends none.
 */
public final class EventBatch extends com.appbrain.e.k {

    public static final EventBatch defaultInstance = new EventBatch();

    public com.appbrain.e.m.e events = new com.appbrain.e.f(false);

    @Override
    public EventBatch copy() {
        EventBatch copy = new EventBatch();
        copy.events = events;
        return copy;
    }
}
