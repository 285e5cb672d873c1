package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telvovia.stbemu.activities.AppSettings;

/**
 * Opens the settings from the running app; when they are protected by a password, only after the
 * password dialog has accepted it.
 */
public final class MineLogic {
    public static final int flags = Intent.FLAG_ACTIVITY_NEW_TASK;

    private MineLogic() {
    }

    public static void openSettings(Context context) {
        AppPreferences preferences = ComponentHolder.component.provideSettingsRepository().getPreferences();
        PasswordDialogs.ResultListener open = () -> context.startActivity(new Intent(context, AppSettings.class).addFlags(flags));
        if (((Settings2) preferences).isSettingsPasswordProtected()) {
            new TaskRunnable(context, preferences, open).run();
        } else {
            open.onPasswordAccepted();
        }
    }
}
