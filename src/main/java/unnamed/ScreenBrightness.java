package unnamed;

import android.app.Activity;
import android.view.WindowManager;

import java.util.Optional;
import java.util.function.Supplier;

/**
 * The brightness of the box's screen: the main screen's window brightness, from 0 to 1, or
 * below 0 while the system's brightness applies.
 */
public class ScreenBrightness {
    public final Supplier<Optional<Activity>> screen;
    public float level = -1.0F;

    public ScreenBrightness(Supplier<Optional<Activity>> screen) {
        this.screen = screen;
    }

    public float getLevel() {
        return level;
    }

    /** The portal's level, 1 to 254. */
    public void setLevel(int brightness) {
        level = Math.max(0.0F, Math.min(1.0F, (brightness - 1) / 253.0F));
        screen.get().ifPresent(activity -> activity.runOnUiThread(() -> {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            attributes.screenBrightness = level;
            activity.getWindow().setAttributes(attributes);
        }));
    }
}
