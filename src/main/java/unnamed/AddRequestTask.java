/*
 * Runs one event into the reporter's shared batch, unless that event's per-key quota is used up. A
 * limited event whose key has an entry in remainingQuota uses up one unit of it. A key with no
 * entry, or an event that is not limited, passes without counting. The event is then appended to
 * the batch taken from EventReporter, the rebuilt batch is stored back, and a flush is scheduled
 * after delay.
 */
package unnamed;

import java.util.Objects;

public final class AddRequestTask implements Runnable {
    public final EventReporter reporter;
    public final ReportEvent event;
    public final long delay;

    public AddRequestTask(EventReporter reporter, ReportEvent event, long delay) {
        this.reporter = reporter;
        this.event = event;
        this.delay = delay;
    }

    @Override
    public final void run() {
        if (event.isLimited()) {
            Integer remaining = reporter.remainingQuota.get(event.key);
            if (remaining != null) {
                if (remaining.intValue() <= 0) {
                    return;
                }
                // For example, a stored 1 becomes 0 and the event is still added; the next run for
                // that key then finds 0 and returns early.
                reporter.remainingQuota.put(event.key, Integer.valueOf(remaining.intValue() - 1));
            }
        }
        com.appbrain.e.k.a builder = EventReporter.getBatchBuilder();
        builder.m();
        EventBatch batch = (EventBatch) builder.b;
        Objects.requireNonNull(event);
        com.appbrain.e.m.e events = batch.events;
        // Copy the event list before adding if it is not mutable
        if (!((com.appbrain.e.f) events).a) {
            batch.events = com.appbrain.e.k.l(events);
        }
        ((com.appbrain.e.f) batch.events).add(event);
        EventReporter.setBatch((EventBatch) builder.r());
        // An early return above skips both the batch change and this flush scheduling.
        reporter.scheduleFlush(delay);
    }
}
