package unnamed;

import android.widget.ArrayAdapter;

import com.telvovia.stbemu.activities.MainActivity;

/**
 * The side menu's entries: the profile whose portal the main screen shows.
 */
public class ActionHost extends ArrayAdapter<String> {
    public ActionHost(MainActivity activity, SettingsProvider profiles) {
        super(activity, android.R.layout.simple_list_item_1);
        add(profiles.getActiveProfile().getName());
    }
}
