package unnamed;

import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for play-services-measurement's measurement service (not served): its host (null until
 * the SDK starts) and its worker. It sends nothing, so the events and upload results handed to it
 * are dropped; a failed upload is logged.
 */
public class EventService {
    public MeasurementHost logger;
    private final Worker worker = new Worker();

    public Worker scheduler() {
        return worker;
    }

    public void logEvent(String appId, Bundle params) {
    }

    public void handleLogEntry(String appId, int status, Throwable error, byte[] response, Map headers) {
        if (logger != null && error != null) {
            logger.logger().warning.log("Network upload failed", error);
        }
    }

    /** The service's one worker thread. */
    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "Measurement Worker");
            thread.setDaemon(true);
            return thread;
        });

        public void post(Runnable task) {
            executor.execute(task);
        }
    }
}
