package unnamed;

import android.content.Context;

/**
 * Stand-in for an ad SDK's device-signal helper (not in this build), refined per API level by its
 * subclasses such as WebViewUserAgentProvider: the HTTP user agent and the processor count.
 */
public abstract class DeviceInfoProvider {

    /** The system's HTTP user agent. */
    public String getUserAgent(Context context) {
        return System.getProperty("http.agent");
    }

    public abstract int getProcessorCount();
}
