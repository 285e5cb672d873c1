/*
 * Rebuilds the audio track submenu every time it opens, listing the current plugin's audio tracks
 * as one exclusive checkable group. Each item's title joins the track name with its options'
 * display text. Clicks go to a LanguageMenuClickListener built with the player and the track. The
 * static selectTrack asks the player to select a track by id for the audio type, marked as a user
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
public class AudioLanguageActionProvider extends ActionProvider {

    /**
     * Used as the group id and as the base of the item ids. Item ids are this base plus the
     * track's list index, so the third track gets 100005.
     */
    private static final int MENU_AUDIO_LANG = 100003;

    public ScreenHost mediaPlayerHelper;

    public AudioLanguageActionProvider(Context ctx) {
        super(ctx);

        Injector.component.injectAudioLanguageProvider(this);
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
        // Clearing first stops repeated openings from adding duplicate items. An empty track list
        // leaves the submenu empty.
        subMenu.clear();


        Plugin player = mediaPlayerHelper.getPlugin();
        List<CommandEntry> audioTracks = player.getAudioPIDs();

        for (int i = 0; i < audioTracks.size(); i++) {

            CommandEntry track = audioTracks.get(i);


            menuItem = subMenu.add(MENU_AUDIO_LANG,
                    (MENU_AUDIO_LANG + i),
                    Menu.NONE,
                    track.name() + track.getOptions().getDisplayText(getContext())
            );

            // The checkmark is taken from the track's isHidden flag.
            menuItem.setChecked(track.isHidden());

            menuItem.setOnMenuItemClickListener(new LanguageMenuClickListener(player, track, 0));
        }

        // Making the group exclusive turns the items into radio buttons, so at most one shows as
        // checked.
        subMenu.setGroupCheckable(MENU_AUDIO_LANG, true, true);
    }

    /**
     * Selects the clicked track on the player as the user's choice.
     */
    public static boolean selectTrack(Plugin player, CommandEntry track, MenuItem item) {
        player.selectTrackForType(TrackType.AUDIO,
                track.getId(),
                TrackFilter.USER
        );

        return true;
    }
}
