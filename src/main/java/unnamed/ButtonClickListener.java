package unnamed;

import android.content.Intent;
import android.view.View;

import com.telvovia.stbemu.activities.RestoreSettingsActivity;
import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The export and import buttons. Kind 0 asks the document picker where to save the backup; kind 1,
 * without a picker, saves it in the first writable storage directory; kind 2 asks the picker for a
 * backup to restore; kind 3, without a picker, lists the backups in the storage directories.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final SaveRestoreSettingsActivity activity;
    public final int kind;

    public ButtonClickListener(SaveRestoreSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.createDocumentLauncher.launch(activity.createBackupFileName());
                break;
            case 1: {
                File dir = SaveRestoreSettingsActivity.getStorageDirectories(activity).findFirst().orElse(activity.getFilesDir());
                File file = new File(dir, activity.createBackupFileName());
                try (OutputStream stream = new FileOutputStream(file)) {
                    activity.writeBackup(stream);
                    activity.showBackupSuccessDialog(file.getPath());
                } catch (IOException e) {
                    activity.showBackupErrorDialog(e, file.getPath());
                }
                break;
            }
            case 2:
                activity.openDocumentLauncher.launch(new String[] {"application/json", "application/octet-stream"});
                break;
            default:
                activity.startActivity(new Intent(activity, RestoreSettingsActivity.class));
                break;
        }
    }
}
