package unnamed;

import android.view.View;

/**
 * Shows or hides a web window of the portal (on the main thread).
 */
public final class WindowVisibilityTask implements Runnable {
    public final BaseJsBridge bridge;
    public final boolean visible;
    public final int windowId;

    public WindowVisibilityTask(BaseJsBridge bridge, boolean visible, int windowId) {
        this.bridge = bridge;
        this.visible = visible;
        this.windowId = windowId;
    }

    @Override
    public void run() {
        bridge.getWindowManager()
                .flatMap(new WindowFinder(windowId, 3))
                .ifPresent(window -> ((View) window).setVisibility(visible ? View.VISIBLE : View.GONE));
    }
}
