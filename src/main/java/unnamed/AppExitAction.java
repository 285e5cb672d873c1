package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Ends the app from its exit dialog: the activity's task is finished and the process exits.
 */
public final class AppExitAction implements DialogInterface.OnClickListener {
    public final Context context;

    public AppExitAction(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        }
        DialogClickHandler2.EXIT.onClick(dialog, which);
    }
}
