/*
 * Event passed to an ExoPlayer ListenerSet that calls one AnalyticsListener callback with the
 * stored event time. The kind given at construction selects the callback: 0 is seek processed, 1
 * seek started, 2 player released, 3 DRM session released, 4 DRM keys removed, 5 DRM keys loaded,
 * and any other value DRM keys restored.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ListenerNotifier3 implements ListenerSet.Event {
    /**
     * Set once in the constructor and not checked against the handled range.
     */
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AnalyticsListener.EventTime eventTime = this.eventTime;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.onSeekProcessed(eventTime);
                return;
            case 1:
                AnalyticsListener.EventTime eventTime2 = this.eventTime;
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                analyticsListener2.onSeekStarted(eventTime2);
                return;
            case 2:
                AnalyticsListener.EventTime eventTime3 = this.eventTime;
                AnalyticsListener analyticsListener3 = (AnalyticsListener) obj;
                analyticsListener3.onPlayerReleased(eventTime3);
                return;
            case 3:
                AnalyticsListener.EventTime eventTime4 = this.eventTime;
                AnalyticsListener analyticsListener4 = (AnalyticsListener) obj;
                analyticsListener4.onDrmSessionReleased(eventTime4);
                return;
            case 4:
                AnalyticsListener.EventTime eventTime5 = this.eventTime;
                AnalyticsListener analyticsListener5 = (AnalyticsListener) obj;
                analyticsListener5.onDrmKeysRemoved(eventTime5);
                return;
            case 5:
                AnalyticsListener.EventTime eventTime6 = this.eventTime;
                AnalyticsListener analyticsListener6 = (AnalyticsListener) obj;
                analyticsListener6.onDrmKeysLoaded(eventTime6);
                return;
            // Unlisted kinds, including negative ones, fall through to onDrmKeysRestored rather
            // than failing.
            default:
                AnalyticsListener.EventTime eventTime7 = this.eventTime;
                AnalyticsListener analyticsListener7 = (AnalyticsListener) obj;
                analyticsListener7.onDrmKeysRestored(eventTime7);
                return;
        }
    }

    public ListenerNotifier3(AnalyticsListener.EventTime eventTime, int i) {
        this.kind = i;
        this.eventTime = eventTime;
    }
}
