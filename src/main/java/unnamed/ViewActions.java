package unnamed;

import java.util.function.Consumer;

/**
 * Calls of the portal's InitPlayer and Pause: lay the page view out again, pause the player.
 */
public final class ViewActions {
    public static final Consumer<Object> INIT_VIEW = page -> ((BridgeContext) page).updateLayout();

    public static final Consumer<Plugin> PAUSE = Plugin::pause;

    private ViewActions() {
    }
}
