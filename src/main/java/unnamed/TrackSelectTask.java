package unnamed;

import com.telvovia.stbemu.core.player.exo.impl.ExoPlayer2;

/**
 * Selects the track with the id on ExoPlayer2's renderer of the type (kind: 0 video, 1 audio,
 * 2 subtitles).
 */
public final class TrackSelectTask implements Runnable {
    public final ExoPlayer2 player;
    public final TrackType type;
    public final int id;
    public final int kind;

    public TrackSelectTask(ExoPlayer2 player, TrackType type, int id, int kind) {
        this.player = player;
        this.type = type;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void run() {
        player.selectTrack(type, id);
    }
}
