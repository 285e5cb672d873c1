package unnamed;

/**
 * The format of a MediaTrack.
 */
public interface TrackFormat {
}
