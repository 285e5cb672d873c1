package unnamed;

import java.util.function.Consumer;

/**
 * Commands of the player object to the current player.
 */
public final class PlayerActions {
    public static final Consumer<Plugin> FIT_HORIZONTAL = player -> player.setAspectRatio(VideoSurfaceMode.SURFACE_FIT_HORIZONTAL);
    public static final Consumer<Plugin> RESUME = Plugin::resume;

    private PlayerActions() {
    }
}
