/*
 * Interface for analytics calls on a measurement service. It covers reading the app instance id,
 * the current screen and the app id; reading, setting and clearing user properties and conditional
 * user properties; logging events under an origin; and generating event ids.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AppMeasurementProxy {

    String getAppInstanceId();

    String getCurrentScreenClass();

    String getCurrentScreenName();

    String getGmpAppId();

    int getMaxUserProperties(String origin);

    List getConditionalUserProperties(String origin, String pattern);

    Map getUserProperties(String origin, String name, boolean includeInternal);

    void setUserId(String userId);

    void logEventWithOrigin(String origin, String name, Bundle params);

    void logEvent(String origin, String name, Bundle params);

    void setConditionalUserProperty(Bundle conditionalUserProperty);

    void clearConditionalUserProperties(String origin);

    long generateEventId();
}
