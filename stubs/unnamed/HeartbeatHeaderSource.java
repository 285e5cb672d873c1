package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for firebase-common's HeartBeatController (whose method has another name there): the
 * heartbeat header that Firebase requests carry.
 */
public interface HeartbeatHeaderSource {
    Task<String> getHeaderValue();
}
