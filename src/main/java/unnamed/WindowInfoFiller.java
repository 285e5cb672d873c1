package unnamed;

import java.util.function.Consumer;

/**
 * Notes the window a page asked about; the info it gets stays the one it was given.
 */
public final class WindowInfoFiller implements Consumer<Object> {
    public final JsBridge bridge;
    public final int windowId;

    public WindowInfoFiller(JsBridge bridge, int windowId) {
        this.bridge = bridge;
        this.windowId = windowId;
    }

    @Override
    public void accept(Object visible) {
        Log2.LOG.debug("windowInfo(%d): visible %s", windowId, visible);
    }
}
