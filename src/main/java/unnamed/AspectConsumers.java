package unnamed;

import java.util.function.Consumer;

/**
 * The player object's "fit to vertical" aspect.
 */
public final class AspectConsumers {
    public static final Consumer<Plugin> SET_ASPECT_FIT = player -> player.setAspectRatio(VideoSurfaceMode.SURFACE_FIT_VERTICAL);

    private AspectConsumers() {
    }
}
