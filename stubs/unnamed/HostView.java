package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the AppBrain ad SDK's ad host view (not served): an empty view, as this build shows
 * no ads, with the controller that knows the screen it is on.
 */
public class HostView extends FrameLayout {

    public static int mode;

    public final Controller controller = new Controller();

    public HostView(Context context) {
        super(context);
    }

    public static final class Controller {
        private final ScreenState screenState = new ScreenState();

        public ScreenState getScreenState() {
            return screenState;
        }
    }
}
