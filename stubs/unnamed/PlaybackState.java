package unnamed;

/**
 * Stand-in for a part of a library's player config message (not in this build).
 */
public final class PlaybackState {
}
