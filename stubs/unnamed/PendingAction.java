package unnamed;

import android.content.Context;

/**
 * Stand-in for the AppBrain ad SDK's action bound to a screen (not served): runs the action.
 */
public final class PendingAction implements Runnable {

    public final Context context;

    public final ScreenState screenState;

    public final Actions.Callback callback;

    public PendingAction(Context context, ScreenState screenState, Actions.Callback callback) {
        this.context = context;
        this.screenState = screenState;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.run();
    }
}
