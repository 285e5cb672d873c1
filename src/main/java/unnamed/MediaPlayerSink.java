package unnamed;

/**
 * Takes the name of the player chosen for the profile.
 */
public interface MediaPlayerSink {
    void setMediaPlayer(String playerName);
}
