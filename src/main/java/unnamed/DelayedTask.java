package unnamed;

import com.telvovia.stbemu.core.player.exo.impl.ExoPlayer2;

/**
 * Mutes (volume 0) or unmutes (volume 1) ExoPlayer2's engine.
 */
public final class DelayedTask implements Runnable {
    public final ExoPlayer2 player;
    public final boolean muted;

    public DelayedTask(ExoPlayer2 player, boolean muted) {
        this.player = player;
        this.muted = muted;
    }

    @Override
    public void run() {
        player.exoPlayer.setVolume(muted ? 0f : 1f);
    }
}
