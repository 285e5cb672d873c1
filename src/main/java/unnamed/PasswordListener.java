package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.jassa007.eureka.iptv.R;

/**
 * The Ok button of the settings password dialog: lets the listener through only when the text
 * typed equals the stored settings password.
 */
public final class PasswordListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final AppPreferences preferences;
    public final PasswordDialogs.ResultListener listener;
    public final Context context;

    public PasswordListener(EditText input, AppPreferences preferences, PasswordDialogs.ResultListener listener, Context context) {
        this.input = input;
        this.preferences = preferences;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (((Settings2) preferences).getSettingsPassword().equals(input.getText().toString())) {
            listener.onPasswordAccepted();
        } else {
            Toast.makeText(context, R.string.wrong_password_msg, Toast.LENGTH_SHORT).show();
        }
    }
}
