package unnamed;

import java.util.function.Consumer;

/**
 * Places a web window (kind 1, the only one): width and height at x, y.
 */
public final class ResizeAction implements Consumer<BridgeContext> {
    public final int width;
    public final int height;
    public final int x;
    public final int y;

    public ResizeAction(int width, int height, int x, int y, int kind) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
    }

    @Override
    public void accept(BridgeContext window) {
        window.setOffset(x, y);
        window.resizeWindow(width, height);
    }
}
