/*
 * Read-only accessors for a media item's timing, format, location and descriptive text. Numeric
 * values are boxed Longs, so they can be null.
 */
package unnamed;

import java.net.URI;

public interface MediaInfo {

   Long getStartTime();

   Long getEndTime();

   Long getPosition();

   String getMimeType();

   URI getUri();

   Long getBitrate();

   Long getDuration();

   Long getSize();

   String getTitle();

   String getValue();

}
