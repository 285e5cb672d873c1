package unnamed;

/**
 * The platforms an app update is built for. The app_updates table stores them comma-joined.
 */
public final class PlatformSet {
    public final String[] values;

    public PlatformSet(String[] values) {
        this.values = values;
    }
}
