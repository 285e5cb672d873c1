package unnamed;

import android.app.ProgressDialog;

/**
 * Dismisses the progress dialog of ActivityDialogHelper, if one is shown.
 */
public final class DismissRunnable implements Runnable {
    public static final DismissRunnable INSTANCE = new DismissRunnable();

    private DismissRunnable() {
    }

    @Override
    public void run() {
        ProgressDialog dialog = ActivityDialogHelper.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ActivityDialogHelper.progressDialog = null;
    }
}
