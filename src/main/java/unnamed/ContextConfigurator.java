package unnamed;

import android.content.Context;

/**
 * Applies the app's settings to a context before it is used, as the settings activities do.
 */
public interface ContextConfigurator {

    void applyLocale(Context context);
}
