package unnamed;

import java.util.function.Consumer;

/**
 * Player calls of the portal: put the video over the page, resume.
 */
public final class PlayerControls {
    public static final Consumer<Plugin> BRING_TO_FRONT = player -> player.setOnFront(true);

    public static final Consumer<Plugin> RESUME = Plugin::resume;

    private PlayerControls() {
    }
}
