package unnamed;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.function.Function;

/**
 * Readings of the player's state, of the main screen and of the network's workgroups.
 */
public final class StateMappers {
    public static final Function<Plugin, Long> DURATION = Plugin::getDuration;

    public static final Function<Plugin, Boolean> FULLSCREEN = Plugin::isFullScreen;

    public static final Function<Plugin, Integer> SPEED = Plugin::getSpeed;

    /** The box is in standby while its screen is not in the foreground. */
    public static final Function<Activity, Boolean> STANDBY = activity -> activity instanceof LifecycleOwner
            && !((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);

    public static final Function<SmbFileInfo, String> GROUP_NAME = group -> group.name;

    private StateMappers() {
    }
}
