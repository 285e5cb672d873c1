package unnamed;

import com.telvovia.stbemu.core.player.impl.AbstractPlayer;

import java.util.function.Consumer;

/**
 * Keeps a new subtitle (kind 0) or audio (kind 1) offset in the player's stream settings.
 */
public final class PidOffsetConsumer implements Consumer<CommandEntry> {
    public final AbstractPlayer player;
    public final int offset;
    public final int kind;

    public PidOffsetConsumer(AbstractPlayer player, int offset, int kind) {
        this.player = player;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public void accept(CommandEntry track) {
        PlaybackOptions s = player.getStreamSettings();
        player.setStreamSettings(new PlaybackOptions(s.videoTrackId, s.audioTrackId, s.subtitleTrackId, s.startTime,
                s.subtitleFile, s.audioLanguages, s.subtitleLanguages, s.subtitlesEnabled,
                kind == 1 ? offset : s.audioOffset, kind == 0 ? offset : s.subtitleOffset));
    }
}
