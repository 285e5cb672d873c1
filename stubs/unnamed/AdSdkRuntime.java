package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.preference.PreferenceManager;

/**
 * Stand-in for an ad SDK's runtime state (not served): its preferences and its background handler.
 */
public final class AdSdkRuntime {
    public static final AdSdkRuntime instance = new AdSdkRuntime();
    public static final Dispatcher dispatcher = new Dispatcher();

    public Handler handler;

    /** The app's default preferences, read through the SDK's store. */
    public PrefsStore prefs() {
        return PreferenceManager.getDefaultSharedPreferences(AppContext.get())::getLong;
    }

    /** Starts the background thread whose handler runs the SDK's tasks, once. */
    public synchronized void ensureStarted() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("ad-sdk");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    /** Posts tasks to a handler. */
    public static final class Dispatcher {
        /** False when there is no handler or it refuses the task. */
        public boolean post(Handler handler, Runnable runnable) {
            return handler != null && handler.post(runnable);
        }
    }
}
