package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.util.HandlerWrapper;

/**
 * The device's own clock: times come from {@link SystemClock}, and timers post to a plain
 * {@link Handler} on the given looper.
 */
public final class SystemClockSource implements ClockSource {

    @Override
    public long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void reset() {
        // Nothing to reset on the device clock.
    }

    @Override
    public HandlerWrapper createTimer(Looper looper, Handler.Callback callback) {
        return new HandlerMessenger(new Handler(looper, callback));
    }
}
