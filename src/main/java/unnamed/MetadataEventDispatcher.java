/*
 * Delivers one metadata change to a listener. It stores an event type, event info and metadata at
 * construction, and onEvent later casts its argument to PlaybackEventListener and calls one of two
 * callbacks, passing the stored info and metadata.
 */
package unnamed;

public final class MetadataEventDispatcher implements ListenerGroup.PlayerListener {
    public final int eventType;
    public final PlaybackEventListener.EventInfo events;
    public final MetadataInfo metadata;

    @Override
    public final void onEvent(Object o) {
        // Only 0 selects the playlist callback; any other eventType, including negative values,
        // falls to the default branch.
        switch (this.eventType) {
            case 0:
                PlaybackEventListener.EventInfo events = this.events;
                MetadataInfo metadata = this.metadata;
                ((PlaybackEventListener) o).onPlaylistMetadataChanged(events, metadata);
                return;
            default:
                PlaybackEventListener.EventInfo events2 = this.events;
                MetadataInfo metadata2 = this.metadata;
                ((PlaybackEventListener) o).onMediaMetadataChanged(events2, metadata2);
                return;
        }
    }

    public MetadataEventDispatcher(PlaybackEventListener.EventInfo eventTime, MetadataInfo mediaMetadata, int eventType) {
        this.eventType = eventType;
        this.events = eventTime;
        this.metadata = mediaMetadata;
    }
}
