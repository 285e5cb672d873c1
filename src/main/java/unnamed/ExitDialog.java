package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.jassa007.eureka.iptv.R;

/**
 * Asks whether to leave the app.
 */
public final class ExitDialog {
    private ExitDialog() {
    }

    public static void show(Context context, DialogInterface.OnClickListener onExit) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.warning_title)
                .setMessage(R.string.exit_app_message)
                .setPositiveButton(R.string.btn_ok, onExit)
                .setNegativeButton(R.string.btn_cancel, DialogClickHandler2.DISMISS)
                .create()
                .show();
    }
}
