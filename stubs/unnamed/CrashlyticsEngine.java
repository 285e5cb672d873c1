package unnamed;

/**
 * Stand-in for Firebase Crashlytics' CrashlyticsCore (not served): its data collection switch and
 * its controller, which keeps crash records on the device; none is uploaded.
 */
public final class CrashlyticsEngine {

    public final DataCollectionArbiter dataCollectionHelper;

    public final CrashlyticsController controller = new CrashlyticsController();

    public CrashlyticsEngine(AppComponentHost app) {
        dataCollectionHelper = new DataCollectionArbiter(app);
    }
}
