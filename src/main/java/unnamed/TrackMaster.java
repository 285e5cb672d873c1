package unnamed;

/**
 * The master source a MediaTrack is matched against.
 */
public interface TrackMaster {
}
