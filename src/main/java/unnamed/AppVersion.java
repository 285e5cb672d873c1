package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version name, which the box adds to its version when the profile allows.
 */
public final class AppVersion {
    public final String version;

    public AppVersion(Context context) {
        String name;
        try {
            name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            name = null;
        }
        this.version = name == null ? "" : name;
    }

    public String getVersion() {
        return version;
    }
}
