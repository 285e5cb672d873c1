package unnamed;

import android.os.Bundle;

/**
 * Stand-in for a play-services-measurement receiver of parameter bundles (not served).
 */
public interface BundleSink {
    void handleBundle(Bundle bundle, long timestamp);
}
