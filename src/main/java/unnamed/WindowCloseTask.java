package unnamed;

/**
 * Closes a web window of the portal (on the main thread); the main web view stays. Kinds 0
 * (windowClose) and 1 (closeWindow) do the same.
 */
public final class WindowCloseTask implements Runnable {
    public final BaseJsBridge bridge;
    public final int windowId;

    public WindowCloseTask(BaseJsBridge bridge, int windowId, int kind) {
        this.bridge = bridge;
        this.windowId = windowId;
    }

    @Override
    public void run() {
        bridge.getWindowManager()
                .filter(ScriptTargetImpl.class::isInstance)
                .ifPresent(windows -> new WindowFinder(windowId, 3).apply(windows).ifPresent(((ScriptTargetImpl) windows)::close));
    }
}
