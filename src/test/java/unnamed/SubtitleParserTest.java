package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ComponentName;
import android.content.Intent;
import android.webkit.WebView;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.core.player.exo.impl.ExoPlayer2;
import com.telvovia.stbemu.core.player.impl.PlayerTestHost;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import portal.PortalServer;

/** The box object (gSTB) as the running main screen registers it and the portal page calls it. */
@RunWith(RobolectricTestRunner.class)
public class SubtitleParserTest {
    @Test
    public void answersFromTheProfileKeepsUserDataAndPlaysThroughTheCurrentPlayer() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AndroidUpnpServiceImpl.class),
                Robolectric.setupService(AndroidUpnpServiceImpl.class).onBind(new Intent()));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowWebView web = Shadows.shadowOf((WebView) activity.findViewById(R.id.web_view));
        SubtitleParser gSTB = (SubtitleParser) web.getJavascriptInterface("gSTB");
        Profile profile = ComponentHolder.component.databaseProvider.get().getSettingsDao().getActiveProfile();

        assertEquals("MAG250", gSTB.GetDeviceModel());
        assertEquals(profile.getMacAddress(), gSTB.GetDeviceMacAddress());
        assertEquals("", gSTB.LoadUserData("favourites"));
        gSTB.SaveUserData("favourites", "[1,2]");
        assertEquals("[1,2]", gSTB.LoadUserData("favourites"));

        try (PortalServer server = new PortalServer()) {
            gSTB.Play("auto " + server.mediaUrl());
            PlayerTestHost.await(() -> activity.getCurrentPlayer().isPlaying());
            assertEquals(server.mediaUrl(), ((ExoPlayer2) activity.getCurrentPlayer()).videoUri.toString());
            // no arguments stop the player
            gSTB.Play(null);
            PlayerTestHost.await(() -> !activity.getCurrentPlayer().isPlaying());
            assertFalse(activity.getCurrentPlayer().isPlaying());
        }
    }
}
