/*
 * Captures one player listener call and replays it on a given listener, with eventType choosing
 * among three callbacks that each receive eventTime plus the stored flag and value.
 */
package unnamed;

public final class ListenerEvent2 implements Listener.Event {

    public final int eventType;
    public final PlayerListener.EventTime eventTime;
    public final int value;
    public final boolean flag;

    @Override
    public final void invoke(Object listener) {
        // The listener must be a PlayerListener or the cast fails; every type other than 0 and 1
        // takes the default branch.
        switch (eventType) {

            case 0:
                // onPlayerStateChanged(eventTime, playWhenReady, playbackState)
                ((PlayerListener)listener).onPlayerStateChanged(eventTime, flag, value);
                break;

            case 1:
                // onDeviceVolumeChanged(eventTime, volume, muted)
                ((PlayerListener)listener).onDeviceVolumeChanged(eventTime, value, flag);
                break;

            default:
                // onPlayWhenReadyChanged(eventTime, playWhenReady, reason)
                ((PlayerListener)listener).onPlayWhenReadyChanged(eventTime, flag, value);
                break;
        }
    }

    /**
     * Always type 1, so invoke reports volume and muted to onDeviceVolumeChanged.
     */
    public ListenerEvent2(PlayerListener.EventTime eventTime, int volume, boolean muted) {
        this.eventType = 1;
        this.eventTime = eventTime;
        this.value = volume;
        this.flag = muted;
    }

    /**
     * Note the argument order flag, value, type: e.g. (t, true, 3, 0) leads invoke to call
     * onPlayerStateChanged(t, true, 3).
     */
    public ListenerEvent2(PlayerListener.EventTime eventTime, boolean flag, int value, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.flag = flag;
        this.value = value;
    }
}
