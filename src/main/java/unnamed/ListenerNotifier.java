package unnamed;

public final class ListenerNotifier implements ListenerGroup.Event{
    
    public final PlayerListener.EventInfo eventTime;
    public final int count;
    public final long bytes;
    public final long elapsedMs;
    public final int eventType;
    
    @Override
    public final void dispatch(Object nullableListener){
        PlayerListener listener = (PlayerListener)nullableListener;
        // eventType 0 reports an audio underrun. Every other value reports a bandwidth estimate
        // with the same four values.
        switch(eventType){
            case 0:
                listener.onAudioUnderrun(eventTime, count, bytes, elapsedMs);
                return;
            default:
                listener.onBandwidthEstimate(eventTime, count, bytes, elapsedMs);
                return;
        }
        
    }
    
    public ListenerNotifier(PlayerListener.EventInfo eventTime, int count, long bytes, long elapsedMs, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.count = count;
        this.bytes = bytes;
        this.elapsedMs = elapsedMs;
    }
}
