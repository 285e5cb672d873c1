/*
 * Reads a Bundle int under the key MediaMetadata.keyOf gives an index.
 */
package unnamed;

import android.os.Bundle;

public final class BundleUtils {
    public static Integer getInt(int i, Bundle bundle) {
        return bundle.getInt(MediaMetadata.keyOf(i));
    }

}
