package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities that are alive now, registered when created and removed when destroyed.
 */
public class ActivityTracker {
    public final List<Activity> activities = new ArrayList<>();

    public void register(Activity activity) {
        activities.add(activity);
    }

    public void unregister(Activity activity) {
        activities.remove(activity);
    }
}
