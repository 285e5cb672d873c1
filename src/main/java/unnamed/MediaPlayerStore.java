package unnamed;

/**
 * Stores the media player chosen for the active profile.
 */
public interface MediaPlayerStore {

    void setMediaPlayer(String mediaPlayer);
}
