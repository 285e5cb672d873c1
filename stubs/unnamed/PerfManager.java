package unnamed;

/**
 * Stand-in for Firebase Performance's FirebasePerformance (not served): whether performance
 * collection is on. No trace is recorded or sent.
 */
public final class PerfManager {

    public static final PerfLogger logger = new PerfLogger();

    public final PerfConfig config;

    /** The value set for this run, or null to follow the stored setting. */
    public Boolean collectionEnabled;

    public PerfManager(PerfConfig config) {
        this.config = config;
        collectionEnabled = config.isCollectionEnabled();
    }

    public static PerfManager getInstance() {
        return AppComponentHost.getInstance().components.get(PerfManager.class);
    }
}
