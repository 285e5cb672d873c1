/*
 * A ListenerSet event that tells an AnalyticsListener that a decoder was enabled or disabled. The
 * kind number fixed at construction selects audio or video, and enabled or disabled. Each case
 * first calls the audio- or video-specific callback, then the generic decoder callback with track
 * type 1 for audio or 2 for video. Both calls get the same event time and counters.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class DecoderEventDispatcher implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderCounters counters;

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            // Kind 0: audio decoder enabled.
            case 0: {
                AnalyticsListener.EventTime time = this.eventTime;
                DecoderCounters stats = this.counters;
                // Throws ClassCastException if the set passes anything other than an
                // AnalyticsListener.
                AnalyticsListener playerListener = (AnalyticsListener) obj;
                playerListener.onAudioEnabled(time, stats);
                playerListener.onDecoderEnabled(time, 1, stats);
                break;
            }
            // Kind 1: audio decoder disabled.
            case 1: {
                AnalyticsListener.EventTime time = this.eventTime;
                DecoderCounters stats = this.counters;
                AnalyticsListener playerListener = (AnalyticsListener) obj;
                playerListener.onAudioDisabled(time, stats);
                playerListener.onDecoderDisabled(time, 1, stats);
                break;
            }
            // Kind 2: video decoder enabled.
            case 2: {
                AnalyticsListener.EventTime time = this.eventTime;
                DecoderCounters stats = this.counters;
                AnalyticsListener playerListener = (AnalyticsListener) obj;
                playerListener.onVideoEnabled(time, stats);
                playerListener.onDecoderEnabled(time, 2, stats);
                break;
            }
            // Kind 3, and any other value: video decoder disabled.
            default: {
                AnalyticsListener.EventTime time = this.eventTime;
                DecoderCounters stats = this.counters;
                AnalyticsListener playerListener = (AnalyticsListener) obj;
                playerListener.onVideoDisabled(time, stats);
                playerListener.onDecoderDisabled(time, 2, stats);
                break;
            }
        }
    }

    /**
     * Kind is the last argument; for example, (time, counters, 1) produces the audio-disabled pair
     * of callbacks.
     */
    public DecoderEventDispatcher(AnalyticsListener.EventTime eventTime, DecoderCounters counters, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.counters = counters;
    }
}
