package unnamed;

import java.util.Objects;

/**
 * Reports the counters to the listener: type 0 reports audio disabled, and any other value reports
 * audio enabled.
 */
public final class ListenerNotifier2 implements Runnable {
    
    public final int eventType;
    
    public final AudioEventListener.Dispatcher listener;
    public final DecoderStats counters;
    
    public ListenerNotifier2(final AudioEventListener.Dispatcher listener, final DecoderStats counters, final int eventType) {
        this.eventType = eventType;
        this.listener = listener;
        this.counters = counters;
    }
    
    @Override
    public final void run() {
        switch (this.eventType) {
            case 0: {
                final AudioEventListener.Dispatcher listener = this.listener;
                final DecoderStats counters = this.counters;
                Objects.requireNonNull(listener);
                // Acquiring and releasing the counters' monitor makes writes done earlier under
                // that lock visible here.
                synchronized (counters) {}
                final AudioEventListener target = listener.listener;
                final int version = RuntimeInfo.version;
                target.onAudioDisabled(counters);
                return;
            }
            default: {
                final AudioEventListener.Dispatcher listener = this.listener;
                final DecoderStats counters = this.counters;
                final AudioEventListener target = listener.listener;
                final int version = RuntimeInfo.version;
                target.onAudioEnabled(counters);
                return;
            }
        }
    }
}
