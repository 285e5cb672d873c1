package com.telvovia.stbemu.gui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.view.SubMenu;
import android.webkit.WebView;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.core.internal.view.SupportMenuItem;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.activities.MainScreen;
import com.telvovia.stbemu.core.player.vlc.impl.VlcPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import com.telvovia.stbemu.core.player.exo.impl.ExoPlayer2;
import com.telvovia.stbemu.core.player.impl.PlayerTestHost;

import portal.PortalServer;
import unnamed.BrowserWebView;
import unnamed.ComponentHolder;
import unnamed.DeviceProfileManager;
import unnamed.Profile;
import unnamed.SubtitleParser;
import unnamed.TrackFilter;
import unnamed.TrackState;
import unnamed.VideoSurfaceMode;

/** The toolbar menu of the running main screen: each action provider's submenu acts. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = MainScreen.start();
    }

    /** Opens the item's submenu as the toolbar does and clicks the entry with that title. */
    private void choose(int itemId, String title) {
        MenuItem item = activity.binding.toolbar.getMenu().findItem(itemId);
        SubMenu subMenu = item.getSubMenu();
        ((SupportMenuItem) item).getSupportActionProvider().onPrepareSubMenu(subMenu);
        for (int i = 0; i < subMenu.size(); i++) {
            if (subMenu.getItem(i).getTitle().toString().startsWith(title)) {
                // a tap on the entry
                ((MenuItemImpl) subMenu.getItem(i)).invoke();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no entry " + title);
    }

    @Test
    public void profileEntryMakesItActiveAndLoadsItsPortal() {
        Profile office = DeviceProfileManager.createDefaultProfile(activity, "Office").toBuilder()
                .portalUrl("http://127.0.0.1:9/office/").fixBackgroundColor(true).build();
        long id = ComponentHolder.component.profileRepositoryProvider.get().insert(office);
        choose(R.id.menu_select_profile, "Office");
        assertEquals(id, ComponentHolder.component.storageSettingsProvider.get().getProfileId());
        WebView web = activity.findViewById(R.id.web_view);
        assertEquals("http://127.0.0.1:9/office/", Shadows.shadowOf(web).getLastLoadedUrl());
        // the page is served with the new profile's settings, by a chrome client
        assertTrue(((BrowserWebView) web).webViewClient.fixBackgroundColor);
        assertNotNull(Shadows.shadowOf(web).getWebChromeClient());
        assertEquals("Office", activity.binding.sideMenu.getAdapter().getItem(0));
    }

    @Test
    public void playerAndAspectEntriesChangeThePlayer() {
        choose(R.id.menu_select_player, activity.getString(R.string.player_name_vlc));
        assertEquals(VlcPlayer.class, activity.getCurrentPlayer().getClass());

        choose(R.id.btn_stb_aspect_ratio, "16:9");
        assertEquals(VideoSurfaceMode.SURFACE_16_9, ComponentHolder.component.storageSettingsProvider.get().getAspectRatio());
        assertTrue(activity.binding.toolbar.getMenu().findItem(R.id.aspect_ratio_16_9).isChecked());
    }

    @Test
    public void audioEntrySelectsTheTrackAsTheUsersChoice() throws Exception {
        SubtitleParser gSTB = (SubtitleParser) Shadows.shadowOf((WebView) activity.findViewById(R.id.web_view))
                .getJavascriptInterface("gSTB");
        try (PortalServer server = new PortalServer()) {
            gSTB.Play("auto " + server.mediaUrl());
            ExoPlayer2 player = (ExoPlayer2) activity.getCurrentPlayer();
            PlayerTestHost.await(() -> player.getAudioPIDs().size() > 1);
            choose(R.id.menu_audio_language, player.getAudioPIDs().get(1).name());
            assertEquals(TrackFilter.USER, ((TrackState) player.pidRegistry.audio).reason);
        }
    }
}
