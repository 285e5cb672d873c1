package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;

/**
 * The document picked for the backup: with an even kind the backup is written to it, with an odd
 * kind the settings are restored from it. Nothing happens when the picker was cancelled.
 */
public final class LauncherCallback implements ActivityResultCallback<Uri> {
    public final SaveRestoreSettingsActivity activity;
    public final int kind;

    public LauncherCallback(SaveRestoreSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Uri uri) {
        if (uri != null) {
            new SaveRestoreUriConsumer(activity, kind % 2 == 0 ? 1 : 0).accept(uri);
        }
    }
}
