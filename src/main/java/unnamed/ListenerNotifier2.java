/*
 * Runnable that reports decoder counters to the AudioEventListener held in a holder: type 0 calls
 * onAudioDisabled and any other type calls onAudioEnabled.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderCounters;

import java.util.Objects;

public final class ListenerNotifier2 implements Runnable {
    
    public final int eventType;
    
    public final AudioEventListener.Holder listener;
    public final DecoderCounters counters;
    
    public ListenerNotifier2(final AudioEventListener.Holder listener, final DecoderCounters counters, final int eventType) {
        this.eventType = eventType;
        this.listener = listener;
        this.counters = counters;
    }
    
    @Override
    public final void run() {
        switch (this.eventType) {
            case 0: {
                final AudioEventListener.Holder listener = this.listener;
                final DecoderCounters counters = this.counters;
                // Fails at once with a NullPointerException if there is no holder.
                Objects.requireNonNull(listener);
                // The empty synchronized block takes and releases the counters' monitor, so writes
                // made earlier under that lock are visible to the listener.
                synchronized (counters) {}
                // The listener is read from the holder when the task runs, not when it is built.
                final AudioEventListener target = listener.listener;
                target.onAudioDisabled(counters);
                return;
            }
            default: {
                final AudioEventListener.Holder listener = this.listener;
                final DecoderCounters counters = this.counters;
                final AudioEventListener target = listener.listener;
                target.onAudioEnabled(counters);
                return;
            }
        }
    }
}
