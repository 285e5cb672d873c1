package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Binding of activity_main: the drawer with its side menu, the portal and video content, the web
 * view, the overlay container, the top panel and the toolbar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final MainBrowserBinding browser;
    public final MainContentBinding content;
    public final DrawerLayout drawerLayout;
    public final FrameLayout overlayContainer;
    public final ListView sideMenu;
    public final Toolbar toolbar;
    public final MainTopBarBinding topBar;

    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, MainBrowserBinding browser,
            MainContentBinding content, DrawerLayout drawerLayout, FrameLayout overlayContainer, ListView sideMenu,
            Toolbar toolbar, MainTopBarBinding topBar) {
        super(bindingComponent, root, localFieldCount);
        this.browser = browser;
        this.content = content;
        this.drawerLayout = drawerLayout;
        this.overlayContainer = overlayContainer;
        this.sideMenu = sideMenu;
        this.toolbar = toolbar;
        this.topBar = topBar;
    }
}
