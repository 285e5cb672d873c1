package unnamed;

import android.content.Context;

/**
 * Stand-in for Firebase Remote Config's storage client (not served): the app file a config is
 * kept in.
 */
public final class ConfigFileStore {

    public final Context context;

    public final String fileName;

    public ConfigFileStore(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
