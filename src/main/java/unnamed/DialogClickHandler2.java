package unnamed;

import android.content.DialogInterface;

public final class DialogClickHandler2 implements DialogInterface.OnClickListener {
    /**
     * Instance of click handler which dismisses a dialog.
     */
    public static final DialogClickHandler2 DISMISS = new DialogClickHandler2(0);

    /**
     * Instance of click handler which exits whole application.
     */
    public static final DialogClickHandler2 EXIT = new DialogClickHandler2(1);

    public final int action;

    public DialogClickHandler2(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            default:
                System.exit(0);
                break;
        }
    }
}
