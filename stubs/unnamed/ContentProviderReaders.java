package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Phenotype content provider loader of play-services (not served): reads the
 * provider's key and value rows once.
 */
public final class ContentProviderReaders {

    public static ValueReader forUri(ContentResolver resolver, Uri uri) {
        Map<String, String> values = new HashMap<>();
        try (Cursor cursor = resolver.query(uri, new String[] {"key", "value"}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                values.put(cursor.getString(0), cursor.getString(1));
            }
        }
        return values::get;
    }
}
