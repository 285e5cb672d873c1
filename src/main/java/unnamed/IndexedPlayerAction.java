package unnamed;

import java.util.function.Consumer;

/**
 * A numbered setting of the player object for the current player: kind 8 seeks to the position in
 * seconds, 9 selects the audio track and 10 the subtitle track with that pid.
 */
public final class IndexedPlayerAction implements Consumer<Plugin> {
    public final int value;
    public final int kind;

    public IndexedPlayerAction(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void accept(Plugin player) {
        switch (kind) {
            case 8:
                player.seekTo(value * 1000L);
                break;
            case 9:
                player.selectTrackForType(TrackType.AUDIO, value, TrackFilter.USER);
                break;
            default:
                player.selectTrackForType(TrackType.SUBTITLES, value, TrackFilter.USER);
                break;
        }
    }
}
