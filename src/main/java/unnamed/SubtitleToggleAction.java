package unnamed;

import java.util.function.Consumer;

/**
 * Shows or hides the player's subtitles.
 */
public final class SubtitleToggleAction implements Consumer<Plugin> {
    public final boolean enabled;
    public final int kind;

    public SubtitleToggleAction(boolean enabled, int kind) {
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public void accept(Plugin player) {
        player.enableSubtitles(enabled);
    }
}
