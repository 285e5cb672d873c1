package unnamed;

import java.util.List;
import java.util.Optional;

/**
 * A player as the manager holds it: the playback calls of VideoPlayer plus its item, state, track
 * lists and event publishers.
 */
public interface Plugin extends VideoPlayer, PlayerStatus {
    ProfileSettings2 getFileMetadata();

    void setFileMetadata(ProfileSettings2 fileMetadata);

    PlayerState getPlayerState();

    void setPlayerState(PlayerState state);

    EventPublisher<StatusEvent> getStatusPublisher();

    EventPublisher<PlayerError> getErrorPublisher();

    Playlist getPlaylist();

    long getAvailableActions();

    Optional<CommandEntry> getVideoPID();

    Optional<CommandEntry> getAudioPID();

    List<CommandEntry> getAudioPIDs();

    Optional<CommandEntry> getSubtitlePID();

    List<CommandEntry> getSubtitlePIDs();
}
