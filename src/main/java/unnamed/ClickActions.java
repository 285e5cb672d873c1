/*
 * Dialog button listener whose behaviour is picked by a kind number: kind 0 exits the app, and the
 * other kinds close the dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class ClickActions implements DialogInterface.OnClickListener {
    public static final ClickActions EXIT_APP = new ClickActions(0);
    public static final ClickActions DISMISS_MAG_PREFS = new ClickActions(1);
    public static final ClickActions DISMISS_HELPER = new ClickActions(2);
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kind 0 ends the whole process with status 0. Every other kind only dismisses the clicked
        // dialog, whatever the which argument is.
        switch (kind) {
            case 0:
                System.exit(0);
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }

    public ClickActions(int kind) {
        this.kind = kind;
    }
}
