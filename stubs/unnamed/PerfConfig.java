package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for Firebase Performance's ConfigResolver (not served): the collection switch, from
 * the stored setting, else the manifest's meta-data. No remote config is fetched.
 */
public final class PerfConfig {

    private static final String KEY = "isEnabled";

    private final SharedPreferences preferences;

    private final Bundle metaData;

    public PerfConfig(Context context) {
        preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
        Bundle data = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            data = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // no manifest values
        }
        metaData = data != null ? data : new Bundle();
    }

    public boolean isPermanentlyDisabled() {
        return metaData.getBoolean("firebase_performance_collection_deactivated", false);
    }

    /** Stores the switch; null clears it. */
    public void setCollectionEnabled(Boolean enabled) {
        if (enabled == null) {
            preferences.edit().remove(KEY).apply();
        } else {
            preferences.edit().putBoolean(KEY, enabled).apply();
        }
    }

    /** The stored switch, else the manifest's, else null. */
    public Boolean isCollectionEnabled() {
        if (preferences.contains(KEY)) {
            return preferences.getBoolean(KEY, false);
        }
        if (metaData.containsKey("firebase_performance_collection_enabled")) {
            return metaData.getBoolean("firebase_performance_collection_enabled");
        }
        return null;
    }
}
