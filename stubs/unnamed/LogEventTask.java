package unnamed;

import android.os.Bundle;

/**
 * Stand-in for play-services-measurement's event logging task (not served): on the service's
 * worker it hands the event's parameters to the service of the forwarder.
 */
public final class LogEventTask implements Runnable {
    private final EventForwarder forwarder;
    private final String appId;
    private final Bundle params;

    public LogEventTask(EventForwarder forwarder, String appId, Bundle params) {
        this.forwarder = forwarder;
        this.appId = appId;
        this.params = params;
    }

    @Override
    public void run() {
        forwarder.service.logEvent(appId, params);
    }
}
