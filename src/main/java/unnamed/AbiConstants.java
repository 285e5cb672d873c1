package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Messages of the main screen.
 */
public final class AbiConstants {
    private AbiConstants() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
