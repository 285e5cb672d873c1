package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the Phenotype preferences loader of play-services (not served): reads flags from a
 * preferences file.
 */
public final class SharedPrefsReaders {

    public static ValueReader forFile(Context context, String fileName) {
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return name -> preferences.getAll().get(name);
    }
}
