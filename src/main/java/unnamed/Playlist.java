package unnamed;

/**
 * The media session of the players, as getPlaylist() hands it on.
 */
public interface Playlist {
}
