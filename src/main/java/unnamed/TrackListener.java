package unnamed;

/**
 * Listens to a MediaTrack (set with MediaTrack.setListener).
 */
public interface TrackListener {
}
