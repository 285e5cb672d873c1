package unnamed;

import android.util.Log;

import com.google.android.gms.measurement.internal.j;

/**
 * Stand-in for play-services-measurement's measurement host (not served): its logger and its
 * service connection.
 */
public final class MeasurementHost {

    private final MeasurementLogger logger = new MeasurementLogger();

    private final j measurement = new j(this);

    public MeasurementLogger logger() {
        return logger;
    }

    public j getMeasurement() {
        return measurement;
    }

    /** The measurement log, by level, to logcat under the tag "FA". */
    public static final class MeasurementLogger {
        public final Level verbose = new Level(Log.VERBOSE);

        public final Level warning = new Level(Log.WARN);
        public final Level error = new Level(Log.ERROR);

        public static final class Level {
            private final int priority;

            Level(int priority) {
                this.priority = priority;
            }

            public void log(String message) {
                Log.println(priority, "FA", message);
            }

            public void log(String message, Object value) {
                log(message + ": " + value);
            }

            public void logValue(String message, Object value) {
                log(message, value);
            }
        }
    }
}
