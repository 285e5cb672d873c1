package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.telvovia.stbemu.activities.MainActivity;

/**
 * A click on a side menu entry closes the drawer and loads the profile's portal again.
 */
public class SideMenuClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;

    public SideMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.binding.drawerLayout.closeDrawers();
        activity.portalInitializer.init();
    }
}
