package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

/**
 * The main screen's overlays: a list of overlay fragments shown one at a time in a container,
 * hidden again when the controls display timeout ends.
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

    /**
     * Adds the first overlay, on screen or not, with the timeout read from the settings.
     */
    default void setVisible(boolean showOnScreen) {
        loadDelay();
        showFirst(showOnScreen);
    }

    default void setHidden(boolean wasManual) {
        hide(wasManual);
    }

    default void onUserInteraction() {
        showCurrent();
    }
}
