/*
 * Lists the available player plugins in a submenu that is rebuilt on every open, with one
 * exclusive checkable item per plugin descriptor. The item whose key matches the running plugin is
 * checked, and the one named in the active profile gets a suffix on its title. A click finds the
 * plugin instance for the descriptor's class, makes it current, applies it and refreshes the GUI.
 */
package com.telvovia.stbemu.gui.menu;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicInteger;

import lombok.NonNull;

import unnamed.GuiManager;
import unnamed.Injector;
import unnamed.Log2;
import unnamed.Plugin;
import unnamed.PluginDescriptor;
import unnamed.ScreenHost;
import unnamed.SettingsProvider;
import androidx.core.view.ActionProvider;

@Keep
public class MediaPlayerActionProvider extends ActionProvider {

    /**
     * Group id and base for item ids. The first plugin gets base plus 1.
     */
    private static final int MENU_VIDEO_MODULE = 100001;

    public ScreenHost mediaPlayerHelper;
    public SettingsProvider config;
    public GuiManager guiManager;

    public MediaPlayerActionProvider(Context ctx) {
        super(ctx);

        Injector.component.injectMediaPlayerProvider(this);
    }

    /**
     * Returning false leaves the click unconsumed, so Android's usual menu item handling still
     * runs after the switch.
     */
    private boolean changeMediaPlayerFromMenu(@NonNull Class<? extends Plugin> playerClass) {
        Plugin player = mediaPlayerHelper.findPlugin(playerClass);
        player.setAsCurrent();
        mediaPlayerHelper.applyPlugin();
        guiManager.updateGui(true);
        return false;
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
        subMenu.clear();


        String currentPlayer = mediaPlayerHelper.getCurrentPluginName();
        String profilePlayer = config.getProfile().getMediaPlayer();
        // An AtomicInteger is needed because the stream lambda can capture only effectively final
        // locals. Starting at 1 gives ids 100002, 100003 and so on, in the order the descriptor
        // map iterates.
        AtomicInteger groupId = new AtomicInteger(1);

        mediaPlayerHelper.getPluginDescriptors()
                .entrySet()
                .stream()
                .forEach(pair -> {
                    String key = pair.getKey();
                    PluginDescriptor value = pair.getValue();
                    MenuItem item = subMenu.add(
                            MENU_VIDEO_MODULE,
                            MENU_VIDEO_MODULE + groupId.get(),
                            Menu.NONE,
                            value.name());
                    // Display player which is used in current profile as default
                    //noinspection ConstantConditions
                    if (key.equals(profilePlayer)) {
                        // The profile's player and the running player can differ, so one item may
                        // carry this suffix while another is checked.
                        item.setTitle(item.getTitle() + " [PROFILE DEFAULT]");
                    }
                    // Matches on the descriptor map key, not on the displayed name.
                    if (currentPlayer.equals(key)) {
                        item.setChecked(true);
                    }
                    // Captures this descriptor's plugin class, so each item switches to its own
                    // plugin.
                    item.setOnMenuItemClickListener(clickedItem -> changeMediaPlayerFromMenu(value.getPlayerClass()));
                    groupId.incrementAndGet();
                });

        subMenu.setGroupCheckable(MENU_VIDEO_MODULE, true, true);
    }
}
