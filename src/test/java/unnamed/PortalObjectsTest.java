package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.activities.MainScreen;
import com.telvovia.stbemu.core.player.exo.impl.ExoPlayer2;
import com.telvovia.stbemu.core.player.impl.PlayerTestHost;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.FutureTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import portal.PortalServer;

/** The set-top box objects as the running main screen registers them and the portal page calls them. */
@RunWith(RobolectricTestRunner.class)
public class PortalObjectsTest {
    private MainActivity activity;
    private WebView web;

    @Before
    public void setUp() {
        activity = MainScreen.start();
        web = activity.findViewById(R.id.web_view);
    }

    private <T> T object(String name) {
        @SuppressWarnings("unchecked")
        T object = (T) Shadows.shadowOf(web).getJavascriptInterface(name);
        return object;
    }

    @Test
    public void boxAnswersFromTheProfileKeepsUserDataAndPlaysThroughTheCurrentPlayer() throws Exception {
        SubtitleParser gSTB = object("gSTB");
        // the default player (ExoPlayer2) publishes EVENT_PLAY_START: the page hears "playing"
        gSTB.onPlayerEvent(MediaEvent.EVENT_PLAY_START);
        assertTrue(Shadows.shadowOf(web).getLastEvaluatedJavascript().contains("stbEvent.onEvent(4)"));
        Profile profile = ComponentHolder.component.databaseProvider.get().getSettingsDao().getActiveProfile();
        assertEquals("MAG250", gSTB.GetDeviceModel());
        assertEquals(profile.getMacAddress(), gSTB.GetDeviceMacAddress());
        assertEquals("", gSTB.LoadUserData("favourites"));
        gSTB.SaveUserData("favourites", "[1,2]");
        assertEquals("[1,2]", gSTB.LoadUserData("favourites"));
        String env = gSTB.GetEnv("{\"varList\":[\"portal_url\",\"nosuch_var\"]}");
        assertTrue(env, env.contains(profile.getPortalUrl()) && env.contains("\"nosuch_var\":\"\""));

        try (PortalServer server = new PortalServer()) {
            gSTB.Play("auto " + server.mediaUrl());
            PlayerTestHost.await(() -> activity.getCurrentPlayer().isPlaying());
            assertEquals(server.mediaUrl(), ((ExoPlayer2) activity.getCurrentPlayer()).videoUri.toString());
            gSTB.SetPosPercent(50);
            PlayerTestHost.await(() -> gSTB.GetPosPercent() >= 50);
            // hundredths of a percent of the duration
            gSTB.Pause();
            gSTB.SetPosPercentEx(2500);
            PlayerTestHost.await(() -> Math.abs(gSTB.GetPosPercentEx() - 2500) <= 500);
            gSTB.SetViewport(640, 360, 100, 50);
            ShadowLooper.idleMainLooper();
            Viewport viewport = ((ExoPlayer2) activity.getCurrentPlayer()).viewport;
            assertEquals(Arrays.asList(100, 50, 640, 360), Arrays.asList(viewport.x, viewport.y, viewport.width, viewport.height));
            // no arguments stop the player
            gSTB.Play(null);
            PlayerTestHost.await(() -> !activity.getCurrentPlayer().isPlaying());
        }
    }

    @Test
    public void settingsObjectKeepsTheLedModeAndTheFileFilter() throws Exception {
        JsSettingsBridge stbSettings = object("stbSettings");
        stbSettings.SetLedIndicatorMode(2);
        assertTrue(stbSettings.GetLedIndicatorState().contains("2"));
        assertTrue(stbSettings.acceptsFile("a.txt"));
        stbSettings.SetListFilesExt(".ts .mkv");
        assertTrue(stbSettings.acceptsFile("film.mkv"));
        assertFalse(stbSettings.acceptsFile("notes.txt"));
        SubtitleParser gSTB = object("gSTB");
        File web = new File(((VirtualFileSystemVolumes) gSTB.storage).getWebrootPath(activity));
        assertTrue(new File(web, "sub").mkdirs());
        Files.write(new File(web, "film.mkv").toPath(), new byte[1]);
        Files.write(new File(web, "notes.txt").toPath(), new byte[1]);
        String listing = gSTB.ListDir("/home/web/");
        assertTrue(listing, listing.contains("sub/") && listing.contains("film.mkv") && !listing.contains("notes.txt"));
        stbSettings.SetListFilesExt(null);
        assertTrue(stbSettings.acceptsFile("notes.txt"));
    }

    @Test
    public void windowManagerGivesThePortalUrlAndLayerMovesThePage() {
        WebFaceJsBridge stbWindowMgr = object("stbWindowMgr");
        assertEquals(activity.getString(R.string.default_portal_url), stbWindowMgr.getCurrWebUrl());

        LayerJsBridge stbLayer = object("stbLayer");
        ViewGroup parent = (ViewGroup) web.getParent();
        // another layer beside the page, such as a web window the portal opened
        parent.addView(new android.view.View(activity));
        assertTrue(stbLayer.moveBottom());
        ShadowLooper.idleMainLooper();
        assertEquals(0, parent.indexOfChild(web));
        stbLayer.moveTop();
        ShadowLooper.idleMainLooper();
        assertEquals(1, parent.indexOfChild(web));

        // the page asks from its own thread for a window of 400x300 at 10,20, in a colour the
        // parser doesn't know
        FutureTask<Integer> init = new FutureTask<>(() -> stbWindowMgr.windowInit(
                "{url: 'about:blank', x: 10, y: 20, width: 400, height: 300, visible: true, backgroundColor: 'transparent'}"));
        new Thread(init).start();
        PlayerTestHost.await(init::isDone);
        ShadowLooper.idleMainLooper();
        ViewGroup.MarginLayoutParams window = (ViewGroup.MarginLayoutParams) parent.getChildAt(parent.getChildCount() - 1).getLayoutParams();
        assertEquals(Arrays.asList(10, 20, 400, 300), Arrays.asList(window.leftMargin, window.topMargin, window.width, window.height));
    }
}
