package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * App-wide helpers of the settings screens: short messages, and re-reading the settings row after
 * a screen has written to it, so the app's readers see the new values.
 */
public final class AbiConstants {
    private AbiConstants() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reloads the settings row into the app's settings repository.
     */
    public static void applySettings(Context context) {
        StorageSettings settings = ComponentHolder.component.provideSettingsRepository();
        settings.setPreferences(settings.getStore().get());
    }

    public static void applyPreferences(Context context) {
        applySettings(context);
    }

    /**
     * Logs the ABIs the device runs, the first of which the app's update builds and native
     * players are chosen by.
     */
    public static void check(Context context) {
        Object[] args = {java.util.Arrays.toString(android.os.Build.SUPPORTED_ABIS)};
        Log2.LOG.info("Device ABIs: %s", args);
    }
}
