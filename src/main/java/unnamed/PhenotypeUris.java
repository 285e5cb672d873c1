/*
 * Returns a content URI for the measurement package under the phenotype authority, building it on
 * the first call and caching it in a shared static map after that.
 */
package unnamed;

import android.net.Uri;

/**
 * Helper class to get the Phenotype URI of the measurement package
 */
public final class PhenotypeUris {
    public static final androidx.collection.ArrayMap<String, Uri> URI_CACHE = new androidx.collection.ArrayMap<>();

    /**
     * The str argument is not read, so every call looks up and returns the same measurement URI.
     * The method is synchronized because the shared ArrayMap has no locking of its own.
     */
    public static synchronized Uri getPhenotypeUri(String str) {
        androidx.collection.ArrayMap<String, Uri> cache = URI_CACHE;
        Uri uri = cache.getOrDefault("com.google.android.gms.measurement", null);
        if (uri == null) {
            // Uri.encode escapes reserved characters, so the package name forms a single path
            // segment.
            uri = Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode("com.google.android.gms.measurement"));
            cache.put("com.google.android.gms.measurement", uri);
        }
        return uri;
    }
}
