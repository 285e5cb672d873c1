package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

/**
 * Stand-in for ExoPlayer's MediaPeriodQueue as the app's copy of its queue update names it. The
 * library keeps the queue package-private and runs its own; this one carries only the analytics
 * collector the app's copy tells the new queue.
 */
public final class ListenerHost {
    public final AnalyticsCollector dispatcher;

    public ListenerHost(AnalyticsCollector dispatcher) {
        this.dispatcher = dispatcher;
    }
}
