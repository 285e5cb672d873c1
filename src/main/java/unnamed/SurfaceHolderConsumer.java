/*
 * Performs one of four surface-holder actions for a player, picked by kind: detach the player's
 * surface callback from a holder only if the holder is non-null, attach the callback, just require
 * the player to be non-null, or detach the callback.
 */
package unnamed;

import android.view.SurfaceHolder;

import java.util.Optional;
import java.util.function.Consumer;

import com.telvovia.stbemu.core.player.impl.AbstractPlayer;

import java.util.Objects;

public final class SurfaceHolderConsumer implements Consumer {
    public final int kind;
    public final AbstractPlayer player;

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                // Fails early here when no player was given, before any Optional step runs.
                Objects.requireNonNull(this.player);
                // A null holder is skipped; otherwise a kind-3 consumer removes the player's
                // callback from it.
                Optional.ofNullable(((SurfaceHolder)value)).ifPresent(new SurfaceHolderConsumer(this.player, 3));
                break;
            }
            case 1: {
                ((SurfaceHolder)value).addCallback(this.player.surfaceCallback);
                break;
            }
            case 2: {
                Objects.requireNonNull(this.player);
                break;
            }
            default: {
                ((SurfaceHolder)value).removeCallback(this.player.surfaceCallback);
                break;
            }
        }
    }

    public SurfaceHolderConsumer(AbstractPlayer player, int kind) {
        super();
        this.kind = kind;
        this.player = player;
    }
}
