package unnamed;

import java.util.function.Consumer;

/**
 * Before a folder listing the storage volumes are looked up again; the page view's proxy is
 * switched off; the player is initialised.
 */
public final class SetupActions {
    public static final Consumer<VolumeProvider> REFRESH = VolumeProvider::mount;

    public static final Consumer<Object> RESET_PROXY = page -> ((BridgeContext) page).applyProxy(false);

    public static final Consumer<Plugin> INIT_PLAYER = Plugin::init;

    private SetupActions() {
    }
}
