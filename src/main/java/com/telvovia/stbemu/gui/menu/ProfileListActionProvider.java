/*
 * Shows every stored profile in a submenu that is rebuilt on every open, as one exclusive
 * checkable group. The profile whose id equals the id in settingsRepository is checked. Clicking a
 * profile writes its id through config, reinitialises the portal manager and refreshes the GUI.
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
import unnamed.PortalManager;
import unnamed.Profile;
import unnamed.ProfileRepository;
import unnamed.SettingsProvider;
import unnamed.StorageSettings;
import androidx.core.view.ActionProvider;

@Keep
public class ProfileListActionProvider extends ActionProvider {

    /**
     * Group id and base for item ids. Profiles get ids from 100001 upward in repository order.
     */
    private static final int MENU_PROFILES = 100000;

    public ProfileRepository<Profile> profileRepository;
    public StorageSettings settingsRepository;
    public PortalManager portalManager;
    public SettingsProvider config;
    public GuiManager guiManager;

    public ProfileListActionProvider(Context ctx) {
        super(ctx);

        Injector.component.injectProfileListProvider(this);
    }

    /**
     * Returns false so the click is not consumed and normal menu handling continues.
     */
    private boolean changeProfileFromMenu(@NonNull Profile profile) {
        config.setProfileId(profile.getId());
        portalManager.init();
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

        // Clearing first keeps items from piling up across openings.
        subMenu.clear();


        // The checked profile is read from settingsRepository, while a click writes through
        // config.
        long currentProfileId = settingsRepository.getProfileId();
        AtomicInteger groupId = new AtomicInteger(1);
        for (Profile profile : profileRepository.getProfiles()) {
            MenuItem item = subMenu.add(
                    MENU_PROFILES,
                    MENU_PROFILES + groupId.get(),
                    Menu.NONE,
                    profile.getName());
            if (profile.getId() == currentProfileId) {
                item.setChecked(true);
            }
            // The lambda captures this loop's profile, so each item switches to its own profile.
            item.setOnMenuItemClickListener(clickedItem -> changeProfileFromMenu(profile));
            groupId.incrementAndGet();
        }

        subMenu.setGroupCheckable(MENU_PROFILES, true, true);
    }

}
