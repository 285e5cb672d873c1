package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

/**
 * The main screen's overlays (channel info, notifications): shown over the portal in turn, each
 * hidden again after the delay the settings give.
 */
public interface OverlayController {
    void showNext();

    void restartTimer();

    void showFirst(boolean showOnScreen);

    void setOverlays(OverlayFactory[] overlays);

    void attach(FragmentManager fragmentManager, ViewGroup container);

    void loadDelay();

    void showCurrent();

    void hide(boolean wasManual);

    default void addLayers(OverlayLayer[] layers) {
        setOverlays(layers);
    }

    /** Loads the first overlay, with the timeout the settings give, shown on screen or not. */
    default void setVisible(boolean visible) {
        loadDelay();
        showFirst(visible);
    }

    /** Hides the overlay shown now, or shows it again. */
    default void setHidden(boolean hidden) {
        if (hidden) {
            hide(true);
        } else {
            showCurrent();
        }
    }

    /** A touch or a click shows the overlay again and restarts its timer. */
    default void onUserInteraction() {
        showCurrent();
    }
}
