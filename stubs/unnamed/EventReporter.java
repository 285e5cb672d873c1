package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AppBrain ad SDK's event reporter (not served): the batch of events and the
 * quota left per key. The ad server is not rebuilt, so the batch is never sent.
 */
public final class EventReporter {

    private static EventBatch batch = EventBatch.defaultInstance;

    public final Map<String, Integer> remainingQuota = new HashMap<>();

    public static synchronized com.appbrain.e.k.a getBatchBuilder() {
        return new com.appbrain.e.k.a(batch);
    }

    public static synchronized void setBatch(EventBatch newBatch) {
        batch = newBatch;
    }

    /** Where the SDK would send the batch after the delay; this build sends nothing. */
    public void scheduleFlush(long delayMillis) {
    }
}
