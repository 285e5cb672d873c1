package unnamed;

import android.content.Context;

/**
 * Start-up of the ad SDK for a context. Stand-in: the SDK keeps the application context and
 * shows no ads.
 */
public final class ContextInitializer {
    public static final ContextInitializer INSTANCE = new ContextInitializer();

    public volatile Context context;

    public void init(Context context, boolean fromActivity) {
        this.context = context.getApplicationContext();
    }
}
