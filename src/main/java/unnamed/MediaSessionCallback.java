/*
 * Adds nothing, so every callback keeps the default behaviour of MediaSessionCompat.Callback.
 */
package unnamed;

import android.support.v4.media.session.MediaSessionCompat;

public class MediaSessionCallback extends MediaSessionCompat.Callback {
}
