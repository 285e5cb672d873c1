/*
 * Deferred player-listener callback that holds an event time and one long value; eventType picks
 * which of four PlayerListener methods receives them when invoke runs.
 */
package unnamed;

public final class ListenerEvent implements Listener.Event {
    public final long positionMs;
    public final int eventType;
    public final PlayerListener.EventTime eventTime;

    public ListenerEvent(final PlayerListener.EventTime eventTime, final long positionMs, final int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.positionMs = positionMs;
    }
    
    @Override
    public final void invoke(final Object o) {
        // The target must be a PlayerListener. Types 0 to 2 pick specific callbacks and any other
        // value goes to onSeekForwardIncrementChanged; each method receives the same long.
        switch (this.eventType) {
            case 0: {
                ((PlayerListener)o).onAudioPositionAdvancing(this.eventTime, this.positionMs);
                return;
            }
            case 1: {
                ((PlayerListener)o).onSeekBackIncrementChanged(this.eventTime, this.positionMs);
                return;
            }
            case 2: {
                ((PlayerListener)o).onMaxSeekToPreviousPositionChanged(this.eventTime, this.positionMs);
                return;
            }
            default: {
                ((PlayerListener)o).onSeekForwardIncrementChanged(this.eventTime, this.positionMs);
                return;
            }
        }
    }
}
