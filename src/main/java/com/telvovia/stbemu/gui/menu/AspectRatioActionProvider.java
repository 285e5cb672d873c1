/*
 * Lets the user pick a video aspect ratio from a submenu that is defined elsewhere, not built
 * here. Each time the submenu opens, the static table links each VideoSurfaceMode to a menu item
 * id, and every leaf item, including those in nested submenus, gets a click listener. The
 * checkmarks are then set from the saved setting. A click applies the mode to the current plugin,
 * saves it, and rechecks the whole tree from the root, so the selected leaf and its parent items
 * show as checked.
 */
package com.telvovia.stbemu.gui.menu;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.annotation.Keep;

import com.jassa007.eureka.iptv.R;

import java.util.EnumMap;
import java.util.Map;

import unnamed.Injector;
import unnamed.Log2;
import unnamed.ScreenHost;
import unnamed.StorageSettings;
import unnamed.VideoSurfaceMode;
import androidx.core.view.ActionProvider;

@Keep
public class AspectRatioActionProvider extends ActionProvider {

    /**
     * Filled by Injector in the constructor and read when the submenu is prepared and when an item
     * is clicked.
     */
    public StorageSettings settingsRepository;
    public ScreenHost playerManager;

    /**
     * Maps each surface mode to the id of the menu item that represents it. Lookups go both ways:
     * mode to id when showing the saved choice, and id to mode when installing click listeners.
     * EnumMap iterates in enum declaration order.
     */
    private final static Map<VideoSurfaceMode, Integer> aspectRatios = new EnumMap<>(VideoSurfaceMode.class);

    static {
        aspectRatios.put(VideoSurfaceMode.SURFACE_1_1, R.id.aspect_ratio_1_1);
        aspectRatios.put(VideoSurfaceMode.SURFACE_2_1, R.id.aspect_ratio_2_1);
        aspectRatios.put(VideoSurfaceMode.SURFACE_3_2, R.id.aspect_ratio_3_2);
        aspectRatios.put(VideoSurfaceMode.SURFACE_4_3, R.id.aspect_ratio_4_3);
        aspectRatios.put(VideoSurfaceMode.SURFACE_5_4, R.id.aspect_ratio_5_4);
        aspectRatios.put(VideoSurfaceMode.SURFACE_11_8, R.id.aspect_ratio_11_8);
        aspectRatios.put(VideoSurfaceMode.SURFACE_14_9, R.id.aspect_ratio_14_9);
        aspectRatios.put(VideoSurfaceMode.SURFACE_14_10, R.id.aspect_ratio_14_10);
        aspectRatios.put(VideoSurfaceMode.SURFACE_16_9, R.id.aspect_ratio_16_9);
        aspectRatios.put(VideoSurfaceMode.SURFACE_16_10, R.id.aspect_ratio_16_10);
        aspectRatios.put(VideoSurfaceMode.SURFACE_21_9, R.id.aspect_ratio_21_9);
        aspectRatios.put(VideoSurfaceMode.SURFACE_235_100, R.id.aspect_ratio_235_100);
        aspectRatios.put(VideoSurfaceMode.SURFACE_239_100, R.id.aspect_ratio_239_100);
        aspectRatios.put(VideoSurfaceMode.SURFACE_276_100, R.id.aspect_ratio_276_100);
        aspectRatios.put(VideoSurfaceMode.SURFACE_2414_1000, R.id.aspect_ratio_2414_1000);
        aspectRatios.put(VideoSurfaceMode.SURFACE_AUTO, R.id.aspect_ratio_auto);
        aspectRatios.put(VideoSurfaceMode.SURFACE_FILL, R.id.aspect_ratio_fill);
        aspectRatios.put(VideoSurfaceMode.SURFACE_FIT_HORIZONTAL, R.id.aspect_ratio_fit_horizontal);
        aspectRatios.put(VideoSurfaceMode.SURFACE_FIT_VERTICAL, R.id.aspect_ratio_fit_vertical);
    }

    public AspectRatioActionProvider(Context ctx) {
        super(ctx);

        // The injected fields stay null until this call, so onPrepareSubMenu and the click
        // listeners depend on it having run.
        Injector.component.inject(this);
    }

    /**
     * Returns -1 when the mode has no entry. EnumMap.get also returns null for a null key, so a
     * null mode gives -1 too. A -1 then matches no leaf item (unless an item's id is -1), and
     * updateCheckedState leaves every item unchecked.
     */
    private static int getCurrentItemId(VideoSurfaceMode aspectRatioType) {
        Integer itemId = aspectRatios.get(aspectRatioType);
        return (itemId != null) ? itemId : -1;
    }

    /**
     * Every leaf becomes checkable, but only items whose id appears in the table get a listener.
     * If two modes shared an id, the listener installed last would replace the earlier one.
     */
    private void setCallback(Menu menu, MenuItem item) {

        item.setCheckable(true);

        int itemId = item.getItemId();
        aspectRatios
                .entrySet()
                .stream()
                .filter(entry -> entry.getValue() == itemId)
                .map(Map.Entry::getKey)
                .forEach(aspectRatioType -> {
                    // Captures the root menu rather than the leaf's own submenu, so one click can
                    // refresh checkmarks across all nested levels.
                    item.setOnMenuItemClickListener(clickedItem -> {

                        playerManager.getPlugin().setAspectRatio(aspectRatioType);
                        settingsRepository.saveAspectRatio(aspectRatioType);
                        updateCheckedState(menu, clickedItem.getItemId());
                        return true;
                    });
                });
    }

    /**
     * Recurses into nested submenus while always passing the same root menu through, so each
     * leaf's listener refreshes from the top.
     */
    private void setCallbacks(Menu menu, Menu subMenu) {
        MenuItem subItem;

        for (int i = 0; i < subMenu.size(); i++) {
            subItem = subMenu.getItem(i);

            if (subItem.hasSubMenu())
                setCallbacks(menu, subItem.getSubMenu());
            else
                setCallback(menu, subItem);
        }
    }

    /**
     * Returns true if this menu or any nested submenu holds the item with the given id. For
     * example, if the 16:9 item sits in a nested group, that group's parent item becomes checkable
     * and checked, and all other parents and leaves are cleared.
     */
    private boolean updateCheckedState(Menu menu, int currentItemId) {
        MenuItem item, parent;
        boolean hasCheckedChildren = false;

        for (int i = 0; i < menu.size(); i++) {
            item = menu.getItem(i);

            if (item.hasSubMenu()) {
                parent = item;
                boolean childChecked = updateCheckedState(item.getSubMenu(), currentItemId);
                parent.setCheckable(childChecked);
                parent.setChecked(childChecked);
                hasCheckedChildren |= childChecked;
            } else {
                if (item.getItemId() == currentItemId) {
                    item.setChecked(true);
                    hasCheckedChildren = true;
                } else
                    item.setChecked(false);
            }
        }

        return hasCheckedChildren;
    }

    @Override
    public View onCreateActionView() {
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {

        // Runs on every open. Setting a listener replaces the previous one, so repeated
        // preparation does not stack handlers.
        setCallbacks(subMenu, subMenu);
        // Checkmarks follow the stored setting, not a value read back from the player.
        updateCheckedState(subMenu, getCurrentItemId(settingsRepository.getAspectRatio()));
    }
}
