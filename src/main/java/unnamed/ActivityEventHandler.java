package unnamed;

import com.telvovia.stbemu.activities.MainActivity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The main screen's stream handlers. Kind 0 takes a player's error and shows its message; kind 1
 * takes a granted permission and loads the portal again.
 */
public final class ActivityEventHandler implements Consumer<Object> {
    public final MainActivity activity;
    public final int kind;

    public ActivityEventHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        switch (kind) {
            case 0:
                AbiConstants.showToast(activity, ((PlayerError) event).getMessage());
                return;
            default:
                activity.reloadAfterPermission();
        }
    }
}
