package unnamed;

import android.view.SubMenu;

/**
 * {@link SubMenu} that is also an {@link ExtendedMenu}.
 */
public interface ExtendedSubMenu extends ExtendedMenu, SubMenu {}
