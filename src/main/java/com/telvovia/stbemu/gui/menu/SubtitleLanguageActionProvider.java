/*
 * Rebuilds the subtitle track submenu each time it opens, using the current plugin's subtitle
 * tracks. Each track becomes an item in one exclusive checkable group, and tracks whose options
 * are not SUPPORTED are disabled. Clicks go to a LanguageMenuClickListener built with the player
 * and the track. The static selectTrack selects a track by id for the subtitles type as a user
 * choice.
 */
package com.telvovia.stbemu.gui.menu;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.annotation.Keep;

import java.util.List;

import unnamed.Compatibility;
import unnamed.CommandEntry;
import unnamed.Injector;
import unnamed.LanguageMenuClickListener;
import unnamed.Log2;
import unnamed.Plugin;
import unnamed.ScreenHost;
import unnamed.TrackFilter;
import unnamed.TrackType;
import androidx.core.view.ActionProvider;

@Keep
public class SubtitleLanguageActionProvider extends ActionProvider {

    /**
     * Used as the group id and item id base. Items get base plus list index, so the first track
     * has id 100003.
     */
    private static final int MENU_SUBTITLES = 100003;

    public ScreenHost mediaPlayerHelper;

    public SubtitleLanguageActionProvider(Context ctx) {
        super(ctx);

        Injector.component.injectSubtitleLanguageProvider(this);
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
        MenuItem menuItem;
        // Removes items from the previous opening, so the list always reflects the plugin's
        // current subtitle tracks.
        subMenu.clear();


        Plugin player = mediaPlayerHelper.getPlugin();
        List<CommandEntry> subsTracks = player.getSubtitlePIDs();

        for (int i = 0; i < subsTracks.size(); i++) {

            CommandEntry track = subsTracks.get(i);

            menuItem = subMenu.add(
                    MENU_SUBTITLES,
                    (MENU_SUBTITLES + i),
                    Menu.NONE,
                    track.name() + track.getOptions().getDisplayText(getContext())
            );

            // Disable unsupported subs track.
            menuItem.setEnabled(track.getOptions() == Compatibility.SUPPORTED);

            // Checked state comes from isHidden and is set even on disabled items, so a disabled
            // track can still show as checked.
            menuItem.setChecked(track.isHidden());

            // Each item gets its own listener holding the same player instance that listed the
            // tracks.
            menuItem.setOnMenuItemClickListener(new LanguageMenuClickListener(player, track, 1));
        }

        // Exclusive checking makes the group behave as radio buttons.
        subMenu.setGroupCheckable(MENU_SUBTITLES, true, true);
    }

    /**
     * Selects the clicked track on the player as the user's choice.
     */
    public static boolean selectTrack(Plugin player, CommandEntry track, MenuItem item) {
        // Selects by track id under the subtitles type, with the USER filter.
        player.selectTrackForType(
                TrackType.SUBTITLES,
                track.getId(),
                TrackFilter.USER
        );
        return true;
    }
}
