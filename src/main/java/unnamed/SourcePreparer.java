package unnamed;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.function.Consumer;

/**
 * Gives the engine the media source and prepares it; it plays once ready when shouldPlay.
 */
public final class SourcePreparer implements Consumer<MediaSource> {
    public final SimpleExoPlayer player;
    public final boolean shouldPlay;
    public final boolean resetPosition;

    public SourcePreparer(SimpleExoPlayer player, boolean shouldPlay, boolean resetPosition) {
        this.player = player;
        this.shouldPlay = shouldPlay;
        this.resetPosition = resetPosition;
    }

    @Override
    public void accept(MediaSource source) {
        player.setMediaSource(source, resetPosition);
        player.prepare();
        player.setPlayWhenReady(shouldPlay);
    }
}
