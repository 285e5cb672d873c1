package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drawer toggle of the main screen's toolbar: it tells the screen when the side menu opens
 * (the toolbar is shown) and when it closes (the toolbar is hidden).
 */
public class MainDrawerToggle extends ActionBarDrawerToggle {
    public final StateListener listener;

    public MainDrawerToggle(Activity activity, StateListener listener, DrawerLayout drawerLayout, Toolbar toolbar,
            int openRes, int closeRes) {
        super(activity, drawerLayout, toolbar, openRes, closeRes);
        this.listener = listener;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        listener.onEnabledChanged(true);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        listener.onSelectedChanged(false);
    }
}
