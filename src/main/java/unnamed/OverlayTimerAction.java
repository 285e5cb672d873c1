package unnamed;

/**
 * Runs on the main thread when the controls display timeout ends: hides the overlay without
 * touching the toolbar.
 */
public final class OverlayTimerAction implements Runnable {
    public final OverlayManager manager;

    public OverlayTimerAction(OverlayManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.hide(false);
    }
}
