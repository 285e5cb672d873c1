package unnamed;

import com.telvovia.stbemu.core.player.exo.impl.ExoPlayer2;

import java.util.function.IntPredicate;

/**
 * A renderer index of ExoPlayer2's engine whose renderer has the track type (C.TRACK_TYPE_*).
 */
public final class RendererTypeFilter implements IntPredicate {
    public final ExoPlayer2 player;
    public final int rendererType;

    public RendererTypeFilter(ExoPlayer2 player, int rendererType) {
        this.player = player;
        this.rendererType = rendererType;
    }

    @Override
    public boolean test(int rendererIndex) {
        return player.exoPlayer.getRendererType(rendererIndex) == rendererType;
    }
}
