package unnamed;

import android.view.View;

import java.util.function.Consumer;

/**
 * What the web window object does to a window.
 */
public final class WindowActions {
    /** Shows the window above the others, with the focus. */
    public static final Consumer<BridgeContext> SHOW = window -> {
        ((View) window).setVisibility(View.VISIBLE);
        ((View) window).bringToFront();
        window.requestFocus();
    };

    private WindowActions() {
    }
}
