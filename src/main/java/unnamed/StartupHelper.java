package unnamed;

import android.content.Context;

public class StartupHelper {

    public static void initialize(Context context) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                ContextInitializer.INSTANCE.init(context, true);
            }
        });
    }
}
