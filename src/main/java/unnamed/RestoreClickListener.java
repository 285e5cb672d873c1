package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.activities.RestoreSettingsActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The confirmed restore of a backup file: the settings, profiles and key mappings are replaced by
 * the backup's and the screen closes; a file that isn't a backup is refused with an error.
 */
public final class RestoreClickListener implements DialogInterface.OnClickListener {
    public final RestoreSettingsActivity activity;
    public final File file;

    public RestoreClickListener(RestoreSettingsActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SettingsViewModel viewModel = activity.viewModelFactory.get();
        try (InputStream stream = new FileInputStream(file)) {
            viewModel.restore(viewModel.read(stream));
            activity.finish();
        } catch (IOException e) {
            Log2.error(e);
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.msg_error)
                    .setMessage(activity.getString(R.string.restore_error_message, file.getName()))
                    .setPositiveButton(R.string.btn_ok, DialogClickHandler2.DISMISS)
                    .create()
                    .show();
        }
    }
}
