package unnamed;

import android.view.SubMenu;

import androidx.core.internal.view.SupportMenu;

/**
 * {@link SubMenu} that is also a {@link SupportMenu}.
 */
public interface ExtendedSubMenu extends SupportMenu, SubMenu {}
