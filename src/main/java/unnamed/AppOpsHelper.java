/*
 * Wraps AppOpsManager calls so that callers get a mode integer instead of an exception. The proxy
 * note checks the API level first. The nested Api29 helpers fetch the manager, check an op against
 * it, and read the op package name.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

public final class AppOpsHelper {

    public static int noteProxyOp(Context context, String op, String proxiedPackageName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // noteProxyOpNoThrow reports a failure through the returned mode rather than by
            // throwing a SecurityException.
            return context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, proxiedPackageName);
        } else {
            // Treated as ignored before API 23.
            return AppOpsManager.MODE_IGNORED;
        }
    }

    public static class Api29 {

        public static AppOpsManager getAppOpsManager(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        public static int checkOp(
                AppOpsManager appOpsManager,
                String op,
                int myUid,
                String packageName) {
            // getAppOpsManager can hand back null from getSystemService, so this guard lets the
            // result of that call be passed straight in.
            if (appOpsManager == null) {
                // Treated as ignored when no manager is available.
                return AppOpsManager.MODE_IGNORED;
            } else {
                return appOpsManager.checkOpNoThrow(op, myUid, packageName);
            }
        }

        public static String getOpPackageName(Context context) {
            return context.getOpPackageName();
        }
    }
}
