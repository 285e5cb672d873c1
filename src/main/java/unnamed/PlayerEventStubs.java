package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

/**
 * No-op default implementations of the player listener callbacks.
 */
public final class PlayerEventStubs {

    /**
     * Every method ignores its arguments and returns at once, so a listener delegating here
     * observes nothing.
     */
    public static void onTimelineChanged(PlayerApi.Listener player, MediaTimeline timeline, int reason) {

    }

    /**
     * Deprecated callbacks are kept beside their replacements; both do nothing, so overriding only
     * one leaves the other silent.
     */
    @Deprecated
    public static void onTracksChanged(PlayerApi.Listener player, TrackGroupInfo trackGroups, TrackSelections trackSelections) {

    }

    public static void onTrackSelectionParametersChanged(PlayerApi.Listener player, TrackSelectionParams parameters) {

    }

    public static void onPositionDiscontinuity(PlayerApi.Listener player, PlayerApi.Position oldPosition, PlayerApi.Position newPosition, int reason) {

    }

    public static void onSeekProcessed(PlayerApi.Listener player) {

    }

    public static void onPlaybackParametersChanged(PlayerApi.Listener player, PlaybackParams playbackParameters) {

    }

    public static void onMediaItemTransition(PlayerApi.Listener player, MediaEntry mediaItem, int reason) {

    }

    public static void onMediaMetadataChanged(PlayerApi.Listener player, MediaDetails mediaMetadata) {

    }

    public static void onMetadata(PlayerApi.Listener player, Metadata metadata) {

    }

    public static void onIsLoadingChanged(PlayerApi.Listener player, boolean isLoading) {

    }

    @Deprecated
    public static void onLoadingChanged(PlayerApi.Listener player, boolean isLoading) {

    }

    public static void onPlayWhenReadyChangedReason(PlayerApi.Listener player, boolean playWhenReady, int reason) {

    }

    @Deprecated
    public static void onPlayerStateChanged(PlayerApi.Listener player, boolean playWhenReady, int playbackState) {

    }

    public static void onPlaybackStateChanged(PlayerApi.Listener player, int playbackState) {

    }

    public static void onIsPlayingChanged(PlayerApi.Listener player, boolean isPlaying) {

    }

    public static void onShuffleModeEnabledChanged(PlayerApi.Listener player, boolean shuffleModeEnabled) {

    }

    /**
     * Errors are dropped as well; a listener must override this to see them.
     */
    public static void onPlayerError(PlayerApi.Listener player, PlaybackError error) {

    }

    public static void onPlayerErrorChanged(PlayerApi.Listener player, PlaybackError error) {

    }

    @Deprecated
    public static void onPositionDiscontinuityByType(PlayerApi.Listener player, int reason) {

    }

    @Deprecated
    public static void onSeekStarted(PlayerApi.Listener player) {

    }

    public static void onSurfaceSizeChanged(PlayerApi.Listener player, int width, int height) {

    }

    public static void onVideoSizeChanged(PlayerApi.Listener player, VideoDimensions videoSize) {

    }

    public static void onAvailableCommandsChanged(PlayerApi.Listener player, PlayerApi.Commands availableCommands) {

    }

    /**
     * Combined events are ignored too, so reacting to several changes together needs an override.
     */
    public static void onEvents(PlayerApi.Listener player, PlayerApi events, PlayerApi.Events eventFlags) {

    }

    public static void onVolumeChanged(PlayerApi.Listener player, float audioVolume) {

    }

    public static void onDeviceInfoChanged(PlayerApi.Listener player, DeviceDetails deviceInfo) {

    }

    public static void onDeviceVolumeChanged(PlayerApi.Listener player, int volume, boolean muted) {

    }

    public static void onPlaybackSuppressionReasonChanged(PlayerApi.Listener player, int reason) {

    }
}
