/*
 * A bridge base class that forwards four source lookups to the inherited host, which must be a
 * LocalFileHost, and builds a content URI from the app's package name.
 */
package unnamed;

import android.content.Context;

public abstract class LocalFileDataSource extends JsBridge {
    public LocalFileDataSource(BridgeContext context) {
        super(context);
    }

    public LocalSource getPrimarySource() {
        // The cast throws ClassCastException if the host is not a LocalFileHost, and the same cast
        // is used by each lookup below.
        return ((LocalFileHost) host).getPrimarySource();
    }

    public LocalSource getSecondarySource() {
        return ((LocalFileHost) host).getSecondarySource();
    }

    public String getLocalFileUri(Context context) {
        return "content://" + context.getPackageName() + ".localfile";
    }

    public LocalSource getTertiarySource() {
        return ((LocalFileHost) host).getTertiarySource();
    }

    public LocalSource getQuaternarySource() {
        return ((LocalFileHost) host).getQuaternarySource();
    }
}
