package unnamed;

/**
 * Stand-in for the AppBrain ad SDK's usage event (not served): its key, and whether events of that
 * key are counted against a quota.
 */
public final class ReportEvent {

    public final String key;

    private final boolean limited;

    public ReportEvent(String key, boolean limited) {
        this.key = key;
        this.limited = limited;
    }

    public boolean isLimited() {
        return limited;
    }
}
