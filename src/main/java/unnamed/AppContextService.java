package unnamed;

import android.content.Context;

/**
 * A service over the application context, as ServiceProvider builds it.
 */
public class AppContextService {
    public final Context context;

    public AppContextService(Context context) {
        this.context = context;
    }
}
