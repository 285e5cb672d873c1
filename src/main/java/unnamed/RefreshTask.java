package unnamed;

/**
 * A posted refresh: holds the object it belongs to, which DispatchRunnable kind 21 refreshes.
 */
public final class RefreshTask {
    public final Refreshable outer;

    public RefreshTask(Refreshable outer) {
        this.outer = outer;
    }

    public interface Refreshable {
        void refresh(boolean flag);
    }
}
