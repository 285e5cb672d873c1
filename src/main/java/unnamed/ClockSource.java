/*
 * Abstracts uptime and elapsed-time reads, resets and timer handler creation, with a
 * SystemClockSource instance as the shared default.
 */
package unnamed;

import com.google.android.exoplayer2.util.HandlerWrapper;

import android.os.Handler;
import android.os.Looper;

public interface ClockSource {
    ClockSource DEFAULT = new SystemClockSource();

    long uptimeMillis();

    long elapsedRealtime();

    void reset();

    HandlerWrapper createTimer(Looper looper, Handler.Callback callback);
}
