package unnamed;

/**
 * Gives the current profile, into which the manager writes the chosen player.
 */
public interface MediaPlayerProvider {
    MediaPlayerSink get();
}
