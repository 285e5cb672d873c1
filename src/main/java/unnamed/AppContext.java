package unnamed;

import android.content.Context;

/**
 * The application context, read from the app component the application sets up in onCreate.
 */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return ComponentHolder.component.contextProvider.get();
    }
}
