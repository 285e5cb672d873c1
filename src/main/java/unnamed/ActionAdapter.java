package unnamed;

import java.util.function.Consumer;

/**
 * Starts an item with its stream settings on a player.
 */
public final class ActionAdapter implements Consumer<PlayerStatus> {
    public final ProfileSettings2 item;
    public final PlaybackOptions options;

    public ActionAdapter(ProfileSettings2 item, PlaybackOptions options) {
        this.item = item;
        this.options = options;
    }

    @Override
    public void accept(PlayerStatus player) {
        player.Play(item, options);
    }
}
