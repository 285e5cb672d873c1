package unnamed;

import android.app.ActivityThread;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase's FirebaseApp (firebase-common is not served): the default app of the
 * process and the crash and performance components it holds. Components only keep their state
 * on the device; nothing is sent to Google servers.
 */
public final class AppComponentHost {

    private static AppComponentHost defaultApp;

    private final Context applicationContext;

    public final Components components = new Components();

    private AppComponentHost(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The default app. Where Firebase's init provider creates it before Application.onCreate, this
     * stand-in creates it on first use from the process's application; it throws
     * IllegalStateException while the process has none.
     */
    public static synchronized AppComponentHost getInstance() {
        if (defaultApp == null) {
            Context context = ActivityThread.currentApplication();
            if (context == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            AppComponentHost app = new AppComponentHost(context);
            app.components.put(CrashlyticsWrapper.class, new CrashlyticsWrapper(new CrashlyticsEngine(app)));
            app.components.put(PerfManager.class, new PerfManager(new PerfConfig(app.applicationContext)));
            defaultApp = app;
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** The stand-in app is never deleted, so this check always passes. */
    public void checkNotDeleted() {
    }

    /** The app's components by their class. */
    public static final class Components {
        private final Map<Class<?>, Object> map = new HashMap<>();

        public synchronized <T> T get(Class<T> type) {
            return type.cast(map.get(type));
        }

        synchronized <T> void put(Class<T> type, T component) {
            map.put(type, component);
        }
    }
}
