package unnamed;

import java.util.function.Consumer;

/**
 * A switch of the player object for the current player: kind 0 shows or hides the subtitles,
 * kind 1 sets full screen.
 */
public final class BooleanPlayerAction implements Consumer<Plugin> {
    public final boolean value;
    public final int kind;

    public BooleanPlayerAction(JsBridge bridge, boolean value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void accept(Plugin player) {
        if (kind == 0) {
            player.enableSubtitles(value);
        } else {
            player.setFullScreen(value);
        }
    }
}
