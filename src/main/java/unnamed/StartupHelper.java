package unnamed;

import android.content.Context;

public class StartupHelper {
    public final Context context;

    public StartupHelper(Context context) {
        this.context = context;
    }

    /**
     * Runs the start-up work for the application context, as initialize does for an activity.
     */
    public void start() {
        initialize(context);
    }


    public static void initialize(Context context) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                ContextInitializer.INSTANCE.init(context, true);
            }
        });
    }
}
