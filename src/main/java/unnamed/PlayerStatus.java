package unnamed;

/**
 * What the portal's play requests reach: a player that starts an item with its stream settings.
 */
public interface PlayerStatus {
    void Play(ProfileSettings2 fileMetadata, PlaybackOptions settings);
}
