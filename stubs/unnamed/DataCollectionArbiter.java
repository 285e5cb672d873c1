package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for Firebase Crashlytics' DataCollectionArbiter (not served): whether crash data
 * collection is on, kept in the Crashlytics preferences, with a task that completes once it is.
 */
public final class DataCollectionArbiter {

    private static final String KEY = "firebase_crashlytics_collection_enabled";

    public final AppComponentHost firebaseApp;

    public final SharedPreferences preferences;

    public final Object taskLock = new Object();

    public CompletionSource enabledTask = new CompletionSource();

    public boolean taskResolved;

    public boolean setInManifest;

    /** null until set or read: collection then follows the app's default, which is on. */
    public Boolean collectionEnabled;

    public DataCollectionArbiter(AppComponentHost app) {
        firebaseApp = app;
        preferences = app.getApplicationContext().getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        if (preferences.contains(KEY)) {
            collectionEnabled = preferences.getBoolean(KEY, true);
        } else {
            collectionEnabled = readCollectionEnabled(app.getApplicationContext());
        }
    }

    /** The manifest's meta-data value, or null when the manifest sets none. */
    public Boolean readCollectionEnabled(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.containsKey(KEY)) {
                setInManifest = true;
                return metaData.getBoolean(KEY);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no manifest value
        }
        setInManifest = false;
        return null;
    }

    public synchronized boolean isCollectionEnabled() {
        return collectionEnabled == null || collectionEnabled;
    }
}
