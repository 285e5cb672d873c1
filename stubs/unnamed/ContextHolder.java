package unnamed;

import android.content.Context;

/**
 * Stand-in for Play Core's context provider (not served): the application context.
 */
public class ContextHolder implements Provider2 {

    private final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Object get() {
        return context;
    }
}
