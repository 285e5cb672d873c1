package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * Stand-in for the Phenotype provider check of play-services (not served): whether a content
 * provider answers for the URI's authority on this device.
 */
public final class ContentProviderChecks {

    public static boolean isAccessible(Context context, Uri uri) {
        return context.getPackageManager().resolveContentProvider(uri.getAuthority(), 0) != null;
    }
}
