package unnamed;

/**
 * A track is both a gu and a zo2, so it can be passed to setListener or setOwner.
 */
public interface MediaTrack extends gu, zo2 {
    boolean hasFeature(int featureId);

    int getOrdinal();

    int getTrackType();

    void setListener(gu l);

    boolean isEnabled();

    boolean isSelected();

    boolean applyOption(po option, boolean forceReload);

    boolean isReady();

    void setOwner(zo2 owner);

    boolean isActive();

    boolean matchesSource(po option, b33 master);

    lg0 getFormat();

    int getIndex();
}
