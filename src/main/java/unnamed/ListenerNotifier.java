/*
 * ListenerSet event that delivers one stored set of values to an AnalyticsListener: eventType 0
 * calls onAudioUnderrun and any other value calls onBandwidthEstimate. The numeric fields are
 * passed positionally, so what each one means is set by the receiving callback's parameters rather
 * than by the field names.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ListenerNotifier implements ListenerSet.Event {
    
    public final AnalyticsListener.EventTime eventTime;
    public final int count;
    public final long bytes;
    public final long elapsedMs;
    public final int eventType;
    
    @Override
    public final void invoke(Object nullableListener){
        AnalyticsListener listener = (AnalyticsListener)nullableListener;
        switch(eventType){
            case 0:
                listener.onAudioUnderrun(eventTime, count, bytes, elapsedMs);
                return;
            default:
                listener.onBandwidthEstimate(eventTime, count, bytes, elapsedMs);
                return;
        }
        
    }
    
    public ListenerNotifier(AnalyticsListener.EventTime eventTime, int count, long bytes, long elapsedMs, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.count = count;
        this.bytes = bytes;
        this.elapsedMs = elapsedMs;
    }
}
