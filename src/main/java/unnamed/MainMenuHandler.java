package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import com.telvovia.stbemu.activities.MainActivity;

/**
 * The toolbar menu of the main screen. Its entries with a submenu or an action provider (profile,
 * player, aspect ratio, tracks) open those; the key handler opens them by id through menu.
 */
public class MainMenuHandler implements Toolbar.OnMenuItemClickListener {
    public final MainActivity activity;
    public final Menu menu;

    public MainMenuHandler(MainActivity activity, Menu menu) {
        this.activity = activity;
        this.menu = menu;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return item.hasSubMenu() || MenuItemCompat.getActionProvider(item) != null;
    }
}
