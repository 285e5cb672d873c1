/*
 * Supplies the device user agent from WebView settings and the processor count from the runtime.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class WebViewUserAgentProvider extends DeviceInfoProvider {
    @Override
    public final String getUserAgent(Context context) {
        // Any Throwable, including errors, falls back to the superclass's user agent.
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Throwable th) {
            // ignore
        }
        return super.getUserAgent(context);
    }

    @Override
    public final int getProcessorCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
