package unnamed;

import java.util.Map;

/**
 * Stand-in for play-services-measurement's network callback (not served): the result of one upload
 * for an app id (status code, error, response body and headers).
 */
public interface LogEntryListener {
    void onLogEntry(String appId, int status, Throwable error, byte[] response, Map headers);
}
