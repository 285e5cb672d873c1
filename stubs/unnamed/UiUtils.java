package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * Stand-in for the AppBrain ad SDK's UI helper (not served): runs work on the context's main
 * thread.
 */
public final class UiUtils {

    public static void runWithContext(Context context, Runnable runnable) {
        new Handler(context.getMainLooper()).post(runnable);
    }
}
