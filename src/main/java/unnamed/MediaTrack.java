package unnamed;

/**
 * A track is both a TrackListener and a TrackOwner, so it can be passed to setListener or setOwner.
 */
public interface MediaTrack extends TrackListener, TrackOwner {
    boolean hasFeature(int featureId);

    int getOrdinal();

    int getTrackType();

    void setListener(TrackListener l);

    boolean isEnabled();

    boolean isSelected();

    boolean applyOption(TrackOption option, boolean forceReload);

    boolean isReady();

    void setOwner(TrackOwner owner);

    boolean isActive();

    boolean matchesSource(TrackOption option, TrackMaster master);

    TrackFormat getFormat();

    int getIndex();
}
