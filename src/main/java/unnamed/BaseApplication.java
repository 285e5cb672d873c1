package unnamed;

import android.app.Application;

/**
 * The app's Application base.
 */
public abstract class BaseApplication extends Application implements AppLifecycle {

    /**
     * Reads the device's ANDROID_ID and checks it; the app decides what to do with it.
     */
    public abstract void checkAndroidId();

    @Override
    public void onActivityStarted() {
    }
}
