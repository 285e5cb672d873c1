/*
 * Source that holds a Uri; it passes the source name with null, false and 1 to BaseSource.
 */
package unnamed;

import android.net.Uri;

public class UriSource extends BaseSource {

    public final Uri uri;

    public UriSource(final String source, final Uri to) {
        super(source, null, false, 1);
        this.uri = to;
    }
}
