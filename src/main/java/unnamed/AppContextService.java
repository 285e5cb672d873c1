package unnamed;

import android.content.Context;

/**
 * A service over the application context, as ServiceProvider builds it.
 */
public class AppContextService {
    public AppContextService(Context context) {
    }
}
