package unnamed;

import android.os.Handler;
import android.os.Looper;

public interface ClockSource {
    /**
     * A single shared SystemClockSource that every caller of DEFAULT receives.
     */
    ClockSource DEFAULT = new SystemClockSource();

    long uptimeMillis();

    long elapsedRealtime();

    void reset();

    TimerHandle createTimer(Looper looper, Handler.Callback callback);
}
