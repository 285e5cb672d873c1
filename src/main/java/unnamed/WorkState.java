package unnamed;

/**
 * Whether work is enabled, how much of it is pending or active, and the parent it belongs to (may be null).
 */
public class WorkState {
    public boolean enabled;
    public int pendingCount;
    public int activeCount;
    public ActiveParent parent;

    public boolean isEnabled() {
        return this.enabled;
    }

    public int getPendingCount() {
        return this.pendingCount;
    }

    public int getActiveCount() {
        return this.activeCount;
    }

    public boolean hasParent() {
        return this.parent != null;
    }

    public ActiveParent getParent() {
        return this.parent;
    }
}
