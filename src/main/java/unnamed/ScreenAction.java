package unnamed;

import android.view.View;

import java.util.function.Consumer;

/**
 * Hides a screen of the main activity (the player's or the portal's), or shows it in front.
 */
public class ScreenAction implements Consumer<View> {
    public final boolean show;

    public ScreenAction(boolean show) {
        this.show = show;
    }

    @Override
    public void accept(View screen) {
        if (show) {
            screen.setVisibility(View.VISIBLE);
            screen.bringToFront();
        } else {
            screen.setVisibility(View.GONE);
        }
    }
}
