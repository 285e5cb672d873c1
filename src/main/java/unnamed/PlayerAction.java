package unnamed;

import android.view.Surface;

import com.telvovia.stbemu.core.player.ijk.impl.IjkPlayer;

import java.util.function.Consumer;

public final class PlayerAction implements Consumer {
    public final int kind;
    public final IjkPlayer player;

    public PlayerAction(IjkPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 expects a Long to seek to, and any other kind expects a Surface. A wrong type
        // throws ClassCastException, and a null Long throws NullPointerException.
        switch (this.kind) {
            case 0:
                this.player.seekTo(((Long) obj).longValue());
                return;
            default:
                this.player.attachSurface((Surface) obj);
                return;
        }
    }
}
