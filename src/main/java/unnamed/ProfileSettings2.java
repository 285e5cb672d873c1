package unnamed;

import java.util.Optional;

/**
 * The item a player plays: its stream URL (read under several names by the players) and where to
 * start.
 */
public interface ProfileSettings2 {
    Optional<String> getUrl();

    void setUrl(String url);

    Optional<Long> startPosition();

    default Optional<String> getSerialNumber() {
        return getUrl();
    }

    default Optional<String> getUri() {
        return getUrl();
    }

    default String getPortalUrl() {
        return getUrl().orElse(null);
    }

    default void setPortalUrl(String url) {
        setUrl(url);
    }

    /** The title of what is played, for the media session. */
    default Optional<String> getDisplayTitle() {
        return Optional.empty();
    }

    /** The artwork of what is played, for the media session. */
    default Optional<String> getArtUri() {
        return Optional.empty();
    }
}
