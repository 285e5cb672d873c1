package unnamed;

import java.util.function.Consumer;

/**
 * The portal's SetMode: the page view is laid out again for the new mode.
 */
public final class ModeActions {
    public static final Consumer<Object> APPLY_MODE = page -> ((BridgeContext) page).updateLayout();

    private ModeActions() {
    }
}
