package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Stand-in for the Gservices reader of play-services (not served): a key's value from the
 * Gservices provider. Made without a context, it reads nothing.
 */
public final class GservicesReader {

    public static GservicesReader instance;

    private static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");

    private final ContentResolver resolver;

    public GservicesReader(Context context) {
        resolver = context.getContentResolver();
    }

    public GservicesReader() {
        resolver = null;
    }

    public String read(String key) {
        if (resolver == null) {
            return null;
        }
        try (Cursor cursor = resolver.query(CONTENT_URI, null, null, new String[] {key}, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(1) : null;
        } catch (SecurityException e) {
            return null;
        }
    }
}
