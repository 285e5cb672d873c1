package unnamed;

import android.content.Intent;

/**
 * Stand-in for play-services-measurement's measurement service callback (not served): what the
 * service does when an upload request it started is done.
 */
public interface ServiceCallback {
    /** Stops the service if startId is its latest start; true when it stopped. */
    boolean stopForStartId(int startId);

    /** Releases the wake lock the intent was started with. */
    void completeIntent(Intent intent);
}
