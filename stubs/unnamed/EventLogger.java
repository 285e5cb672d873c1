package unnamed;

import android.os.Bundle;

/**
 * Stand-in for play-services-measurement's event logging callback (not served): logs an event
 * with its parameters for an app id.
 */
public interface EventLogger {
    void logEvent(String appId, String name, Bundle params);
}
