package unnamed;

public final class DecoderEventDispatcher implements Listener.Event {
    public final int kind;
    public final PlayerListener.EventTime eventTime;
    public final DecoderStats counters;

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                PlayerListener.EventTime time = this.eventTime;
                DecoderStats stats = this.counters;
                PlayerListener playerListener = (PlayerListener) obj;
                playerListener.onAudioEnabled(time, stats);
                playerListener.onDecoderEnabled(time, 1, stats);
                break;
            }
            case 1: {
                PlayerListener.EventTime time = this.eventTime;
                DecoderStats stats = this.counters;
                PlayerListener playerListener = (PlayerListener) obj;
                playerListener.onAudioDisabled(time, stats);
                playerListener.onDecoderDisabled(time, 1, stats);
                break;
            }
            case 2: {
                PlayerListener.EventTime time = this.eventTime;
                DecoderStats stats = this.counters;
                PlayerListener playerListener = (PlayerListener) obj;
                playerListener.onVideoEnabled(time, stats);
                playerListener.onDecoderEnabled(time, 2, stats);
                break;
            }
            default: {
                PlayerListener.EventTime time = this.eventTime;
                DecoderStats stats = this.counters;
                PlayerListener playerListener = (PlayerListener) obj;
                playerListener.onVideoDisabled(time, stats);
                playerListener.onDecoderDisabled(time, 2, stats);
                break;
            }
        }
    }

    public DecoderEventDispatcher(PlayerListener.EventTime eventTime, DecoderStats counters, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.counters = counters;
    }
}
