/*
 * Handles an uncaught exception by submitting a HandleUncaughtExceptionCallable to the
 * controller's task queue and waiting for it to finish. Holding the controller's monitor makes
 * concurrent uncaught exceptions run one after another. A timeout or other failure while waiting
 * is logged and not rethrown, so the calling thread always returns.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import android.util.Log;

import java.util.concurrent.TimeoutException;

public class CrashlyticsUncaughtExceptionHandler implements CrashHandler.UncaughtExceptionListener {

    public final CrashlyticsController controller;

    public CrashlyticsUncaughtExceptionHandler(CrashlyticsController crashlyticsController) {
        controller = crashlyticsController;
    }

    public void handleUncaughtException(SettingsDataProvider settingsDataProvider,
                                        Thread thread, Throwable ex) {
        CrashlyticsController crashlyticsController = controller;
        synchronized (crashlyticsController) {
            // The timestamp is taken now, when the exception is handled, and the last argument is
            // passed as false.
            Task handleUncaughtException =
                    crashlyticsController.taskQueue.submit(new HandleUncaughtExceptionCallable(
                            crashlyticsController,
                            System.currentTimeMillis(),
                            ex,
                            thread,
                            settingsDataProvider,
                            false));
            try {
                // Blocks until the submitted work completes; a TimeoutException is reported as a
                // settings-fetch timeout.
                Tasks.await(handleUncaughtException);
            } catch (TimeoutException ex2) {
                Log.e("FirebaseCrashlytics",
                        "Cannot send reports. Timed out while fetching settings.",
                        null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }
}
