package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread handler SerialTaskRunner posts its next run to.
 */
public final class AppExecutors2 {
    public static final Handler mainThread = new Handler(Looper.getMainLooper());

    private AppExecutors2() {
    }
}
