package unnamed;

import android.content.Context;

/**
 * Stand-in for the device-signal helper of an SDK not in this build (an ad SDK, by its shape),
 * refined per API level by subclasses such as WebViewUserAgentProvider: the HTTP user agent and
 * the processor count.
 */
public abstract class DeviceInfoProvider {

    /** The system's HTTP user agent. */
    public String getUserAgent(Context context) {
        return System.getProperty("http.agent");
    }

    public abstract int getProcessorCount();
}
