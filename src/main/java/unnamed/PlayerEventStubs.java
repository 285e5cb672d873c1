/*
 * Static no-op bodies for ExoPlayer Player.Listener callbacks. Each method takes the listener,
 * followed by the callback's own arguments, and returns without reading any of them. Calling one
 * therefore changes nothing on the listener, the player or any shared state. The methods can be
 * called in any order and any number of times. The deprecated entries mirror older forms of the
 * same events, such as the loading, player-state, discontinuity and track reports.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.metadata.Metadata;

/**
 * No-op default implementations of the player listener callbacks.
 */
public final class PlayerEventStubs {

    public static void onTimelineChanged(Player.Listener player, Timeline timeline, int reason) {

    }

    /**
     * Older track callback that takes track groups and selections separately; both arguments are
     * ignored.
     */
    @Deprecated
    public static void onTracksChanged(Player.Listener player, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    public static void onTrackSelectionParametersChanged(Player.Listener player, TrackSelectionParameters parameters) {

    }

    /**
     * The old and new positions and the reason code are accepted but never compared or stored.
     */
    public static void onPositionDiscontinuity(Player.Listener player, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

    }

    public static void onSeekProcessed(Player.Listener player) {

    }

    public static void onPlaybackParametersChanged(Player.Listener player, PlaybackParameters playbackParameters) {

    }

    public static void onMediaItemTransition(Player.Listener player, MediaItem mediaItem, int reason) {

    }

    public static void onMediaMetadataChanged(Player.Listener player, MediaMetadata mediaMetadata) {

    }

    public static void onMetadata(Player.Listener player, Metadata metadata) {

    }

    public static void onIsLoadingChanged(Player.Listener player, boolean isLoading) {

    }

    @Deprecated
    public static void onLoadingChanged(Player.Listener player, boolean isLoading) {

    }

    /**
     * Receives the new play-when-ready value and its reason code; neither is kept.
     */
    public static void onPlayWhenReadyChangedReason(Player.Listener player, boolean playWhenReady, int reason) {

    }

    @Deprecated
    public static void onPlayerStateChanged(Player.Listener player, boolean playWhenReady, int playbackState) {

    }

    public static void onPlaybackStateChanged(Player.Listener player, int playbackState) {

    }

    public static void onIsPlayingChanged(Player.Listener player, boolean isPlaying) {

    }

    public static void onShuffleModeEnabledChanged(Player.Listener player, boolean shuffleModeEnabled) {

    }

    /**
     * Both error callbacks accept the error object but neither rethrows nor logs it.
     */
    public static void onPlayerError(Player.Listener player, ExoPlaybackException error) {

    }

    public static void onPlayerErrorChanged(Player.Listener player, ExoPlaybackException error) {

    }

    @Deprecated
    public static void onPositionDiscontinuityByType(Player.Listener player, int reason) {

    }

    @Deprecated
    public static void onSeekStarted(Player.Listener player) {

    }

    /**
     * Width and height are ignored, and no surface size is recorded.
     */
    public static void onSurfaceSizeChanged(Player.Listener player, int width, int height) {

    }

    public static void onVideoSizeChanged(Player.Listener player, VideoSize videoSize) {

    }

    public static void onAvailableCommandsChanged(Player.Listener player, Player.Commands availableCommands) {

    }

    /**
     * Receives the player and its batch of event flags without inspecting either.
     */
    public static void onEvents(Player.Listener player, Player events, Player.Events eventFlags) {

    }

    public static void onVolumeChanged(Player.Listener player, float audioVolume) {

    }

    public static void onDeviceInfoChanged(Player.Listener player, DeviceInfo deviceInfo) {

    }

    /**
     * Volume and mute state are accepted and discarded.
     */
    public static void onDeviceVolumeChanged(Player.Listener player, int volume, boolean muted) {

    }

    public static void onPlaybackSuppressionReasonChanged(Player.Listener player, int reason) {

    }
}
