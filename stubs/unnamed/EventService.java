package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for play-services-measurement's measurement service (not served): its host (null until
 * the SDK starts), its worker, and the events and upload results handed to it, kept on the device.
 */
public class EventService {
    public MeasurementHost logger;
    /** Logged events by app id, oldest first. */
    public final List<Object[]> events = new CopyOnWriteArrayList<>();
    /** Upload results: app id and status code, oldest first. */
    public final List<Object[]> uploads = new CopyOnWriteArrayList<>();
    private final Worker worker = new Worker();

    public Worker scheduler() {
        return worker;
    }

    public void logEvent(String appId, Bundle params) {
        events.add(new Object[]{appId, params});
    }

    public void handleLogEntry(String appId, int status, Throwable error, byte[] response, Map headers) {
        uploads.add(new Object[]{appId, status});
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
