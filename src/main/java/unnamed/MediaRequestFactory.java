/*
 * Builds a DataSpec for one segment. The segment's reference is resolved against baseUrl, and its
 * start and length give the offset and length. The tag is the representation's base URL, or, when
 * that is null, the reference resolved against the first segment's url.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

public final class MediaRequestFactory {
    public static DataSpec buildRequest(Representation representation, String baseUrl, Fraction segment, int flags) {
        Map<String, String> extra = Collections.emptyMap();
        Uri uri = UriResolver.resolve(baseUrl, segment.reference);
        long offset = segment.start;
        long length = segment.length;
        String tag = representation.getBaseUrl();
        if (tag == null) {
            // This fallback reads segments.get(0), so it needs the representation to have at least
            // one segment.
            tag = UriResolver.resolve(representation.segments.get(0).url, segment.reference).toString();
        }
        if (uri == null) {
            throw new IllegalStateException("The uri must be set.");
        }
        return new DataSpec(uri, 0, 1, null, extra, offset, length, tag, flags, null);
    }
}
