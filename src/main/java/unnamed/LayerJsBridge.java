/*
 * Exposes a display layer to WebView JavaScript through @JavascriptInterface methods. The getters
 * return fixed values: id 0, opacity 1 and type 2, and setting opacity is ignored. The move
 * methods post a LayerMoveAction with a direction code to the main looper and return true at once,
 * before the move has run.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

public class LayerJsBridge extends LocalFileDataSource {

    /**
     * JavaScript interface calls run on a WebView background thread, so the layer moves are handed
     * to this main-thread handler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public LayerJsBridge(final BridgeContext context) {
        super(context);
    }

    @JavascriptInterface
    public int GETTER_id() {
        return 0;
    }

    @JavascriptInterface
    public float GETTER_opacity() {
        return 1;
    }

    @JavascriptInterface
    public void SETTER_opacity(final float opacity) {
        // nothing to do;
    }

    @JavascriptInterface
    public int GETTER_type() {
        return 2;
    }

    @JavascriptInterface
    public boolean moveUp() {
        // Direction codes as used here: 1 up, 3 top, 2 down, 0 bottom.
        handler.post(new LayerMoveAction(
                this,
                1
        ));
        return true;
    }

    @JavascriptInterface
    public boolean moveTop() {
        handler.post(new LayerMoveAction(
                this,
                3
        ));
        return true;
    }

    @JavascriptInterface
    public boolean moveDown() {
        handler.post(new LayerMoveAction(
                this,
                2
        ));
        return true;
    }

    @JavascriptInterface
    public boolean moveBottom() {
        handler.post(new LayerMoveAction(
                this,
                0
        ));
        return true;
    }
}
