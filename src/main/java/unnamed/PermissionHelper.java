package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.HashMap;

/**
 * Checks the storage permission a local portal needs, and asks for it when it is missing.
 */
public final class PermissionHelper {
    /** The permission asked for by request code. */
    public static final HashMap<Integer, String> REQUESTS = new HashMap<>();

    static {
        REQUESTS.put(2, "android.permission.READ_EXTERNAL_STORAGE");
    }

    private PermissionHelper() {
    }

    /**
     * True when the permission of the request code is granted; otherwise shows why it is needed
     * and requests it, and the activity gets the answer in onRequestPermissionsResult.
     */
    public static boolean checkOrRequest(Activity activity, int requestCode, int rationaleRes) {
        String permission = REQUESTS.get(requestCode);
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        AbiConstants.showToast(activity, activity.getString(rationaleRes));
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }
}
