/*
 * Forwards one value from a held PlaybackInfo to a listener, with kind choosing the callback. The
 * PlaybackInfo is fixed at construction, so each invoke reads that same object whichever listener
 * it runs for. Kind 7 fires two loading callbacks, and any kind above 7 reports playWhenReady
 * together with the playback state.
 */
package unnamed;

public final class PlayerEventNotifier implements Listener.PlayerListener {
    public final int kind;
    public final PlaybackInfo player;

    public PlayerEventNotifier(PlaybackInfo player, int kind) {
        this.kind = kind;

        // The switch has only a default branch, so every kind stores player.
        switch (kind) {
            default:
                this.player = player;
        }

    }

    @Override
    public void invoke(Object target) {
        switch (kind) {
            case 0:
                ((PositionInfo.Listener) target).onPlaybackStateChanged(this.player.playbackState);
                break;

            case 1:
                ((PositionInfo.Listener) target).onPlaybackSuppressionReasonChanged(this.player.playbackSuppressionReason);
                break;

            // isPlaying is computed from the held info by PlayerImpl rather than read from a
            // field.
            case 2:
                ((PositionInfo.Listener) target).onIsPlayingChanged(PlayerImpl.isPlaying(this.player));
                break;

            case 3:
                ((PositionInfo.Listener) target).onPlaybackParametersChanged(this.player.playbackParameters);
                break;

            // Kinds 4 and 5 both pass playbackError, to the changed callback and to the error
            // callback respectively.
            case 4:
                ((PositionInfo.Listener) target).onPlayerErrorChanged(this.player.playbackError);
                break;

            case 5:
                ((PositionInfo.Listener) target).onPlayerError(this.player.playbackError);
                break;

            case 6:
                ((PositionInfo.Listener) target).onTracksInfoChanged(this.player.trackSelectorResult.tracksInfo);
                break;

            // Both loading callbacks get the same value, onLoadingChanged first.
            case 7:
                ((PositionInfo.Listener) target).onLoadingChanged(this.player.isLoading);
                ((PositionInfo.Listener) target).onIsLoadingChanged(this.player.isLoading);
                break;

            // Covers every kind outside 0 to 7.
            default:
                ((PositionInfo.Listener) target).onPlayerStateChanged(this.player.playWhenReady, this.player.playbackState);
        }

    }
}
