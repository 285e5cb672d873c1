package unnamed;

import com.telvovia.stbemu.activities.MainActivity;

/**
 * Starts the portal of the current profile on the main screen it is attached to.
 */
public class PortalInitializer implements PortalManager {
    public MainActivity activity;

    public void attach(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void init() {
        activity.loadPortal(true);
    }
}
