package unnamed;

/**
 * Stand-in for Firebase Crashlytics' uncaught exception handler (not served): the listener it
 * hands uncaught exceptions to.
 */
public final class CrashHandler {

    public interface UncaughtExceptionListener {
        void handleUncaughtException(SettingsDataProvider settingsDataProvider, Thread thread, Throwable ex);
    }
}
