package unnamed;

/**
 * An option a MediaTrack can apply or be matched against.
 */
public interface TrackOption {
}
