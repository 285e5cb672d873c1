package unnamed;

/**
 * Owns a MediaTrack (set with MediaTrack.setOwner).
 */
public interface TrackOwner {
}
