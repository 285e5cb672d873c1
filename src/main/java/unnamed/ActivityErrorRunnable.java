package unnamed;

import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;

/**
 * Tells, on the screen's thread, that the backup couldn't be written to the path.
 */
public final class ActivityErrorRunnable implements Runnable {
    public final SaveRestoreSettingsActivity activity;
    public final Throwable error;
    public final String path;
    public final int kind;

    public ActivityErrorRunnable(SaveRestoreSettingsActivity activity, Throwable error, String path, int kind) {
        this.activity = activity;
        this.error = error;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.showBackupErrorDialog(error, path);
    }
}
