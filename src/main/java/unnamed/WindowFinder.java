package unnamed;

import java.util.Optional;
import java.util.function.Function;

/**
 * The portal's web window with an id (kind 3, the only one).
 */
public final class WindowFinder implements Function<ScriptTarget, Optional<BridgeContext>> {
    public final int windowId;

    public WindowFinder(int windowId, int kind) {
        this.windowId = windowId;
    }

    @Override
    public Optional<BridgeContext> apply(ScriptTarget windows) {
        return windows.getEventReceivers().stream().filter(window -> window.getWebViewId() == windowId).findFirst();
    }
}
