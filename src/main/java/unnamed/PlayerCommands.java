package unnamed;

import java.util.function.Consumer;

/**
 * Player calls of the portal: stop, put the video behind the page.
 */
public final class PlayerCommands {
    public static final Consumer<Plugin> STOP = Plugin::stop;

    public static final Consumer<Plugin> SEND_TO_BACK = player -> player.setOnFront(false);

    private PlayerCommands() {
    }
}
