/*
 * Callback pair for reporting whether a web resource loaded or failed.
 */
package unnamed;

import java.util.EventListener;

public interface WebEventListener extends EventListener {
    void onLoaded(WebResource webResource);
    void onFailed(WebResource webResource);
}
