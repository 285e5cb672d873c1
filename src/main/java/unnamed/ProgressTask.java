package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Shows the progress dialog of ActivityDialogHelper with a title and a message, in place of the
 * one shown before. Kind 1 is a spinner that the user cannot cancel.
 */
public final class ProgressTask implements Runnable {
    public final Context context;
    public final String title;
    public final String message;
    public final int kind;

    public ProgressTask(Context context, String title, String message, int kind) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        DismissRunnable.INSTANCE.run();
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(kind == 1);
        dialog.setCancelable(kind != 1);
        dialog.show();
        ActivityDialogHelper.progressDialog = dialog;
    }
}
