package unnamed;

import com.telvovia.stbemu.activities.SaveRestoreSettingsActivity;

/**
 * Tells, on the screen's thread, that the backup was written to the path.
 */
public final class ActivityRunnable implements Runnable {
    public final SaveRestoreSettingsActivity activity;
    public final String path;
    public final int kind;

    public ActivityRunnable(SaveRestoreSettingsActivity activity, String path, int kind) {
        this.activity = activity;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.showBackupSuccessDialog(path);
    }
}
