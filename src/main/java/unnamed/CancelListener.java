package unnamed;

import android.content.DialogInterface;

/**
 * A dialog's Cancel button: closes the dialog.
 */
public final class CancelListener implements DialogInterface.OnClickListener {
    public static final CancelListener INSTANCE = new CancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
