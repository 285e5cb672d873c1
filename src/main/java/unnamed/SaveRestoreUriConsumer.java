/*
 * Handles a Uri chosen in the save/restore settings activity, with mode selecting what happens.
 * Mode 0 submits an import task to the background priority and stores the returned handle in
 * activity.disposables. Any other mode writes a backup to the Uri on the calling thread and then
 * reports either success or the IOException on the UI thread.
 */
package unnamed;

import android.net.Uri;

import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;

import java.util.function.Consumer;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public final class SaveRestoreUriConsumer implements Consumer {
    public final int mode;
    public final SaveRestoreSettingsActivity activity;

    @Override
    public final void accept(Object any) {
        switch (mode) {
            case 0: {
                SaveRestoreSettingsActivity activity = this.activity;
                Uri uri = (Uri) any;
                // Fails fast with NullPointerException when the consumer was built with a null
                // activity.
                Objects.requireNonNull(activity);
                activity.disposables.add(RequestPriority.BACKGROUND.submit(new UriImportTask(activity, uri)));
                return;
            }
            default: {
                SaveRestoreSettingsActivity activity = this.activity;
                Uri uri = (Uri) any;
                Objects.requireNonNull(activity);
                // Captured before writing so that both the success and error runnables can report
                // it; getPath can return null for some Uris.
                String path = uri.getPath();
                try {
                    try (OutputStream outputStream = activity.getContentResolver().openOutputStream(uri)) {
                        activity.writeBackup(outputStream);
                        // Queued only after writeBackup returns without throwing.
                        activity.runOnUiThread(new ActivityRunnable(activity, path, 0));
                    }
                } catch (IOException e) {
                    activity.runOnUiThread(new ActivityErrorRunnable(activity, e, path, 0));
                }
            }
        }
    }

    public SaveRestoreUriConsumer(SaveRestoreSettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
