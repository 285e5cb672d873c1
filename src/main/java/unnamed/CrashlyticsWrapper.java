/*
 * Holds a CrashlyticsEngine and hands out the instance registered in the app's component host.
 */
package unnamed;

import java.util.Objects;

public class CrashlyticsWrapper {
    public final CrashlyticsEngine core;
    public CrashlyticsWrapper(CrashlyticsEngine core) {
        this.core = core;
    }

    public static CrashlyticsWrapper getInstance() {
        final AppComponentHost app = AppComponentHost.getInstance();
        app.checkNotDeleted();
        final CrashlyticsWrapper instance = app.components.get(CrashlyticsWrapper.class);
        // Throws NullPointerException when no instance is registered, so callers never receive
        // null.
        Objects.requireNonNull(instance, "FirebaseCrashlytics component is not present.");
        return instance;
    }
}
