package com.telvovia.stbemu.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvovia.stbemu.App;
import com.telvovia.stbemu.core.player.ijk.impl.IjkPlayer;
import com.telvovia.stbemu.core.player.impl.PlayerTestHost;
import com.telvovia.stbemu.core.player.mpv.impl.MpvPlayer;
import com.telvovia.stbemu.core.player.vlc.impl.VlcPlayer;
import com.telvovia.stbemu.gui.splashscreen.SplashScreenFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import portal.PortalServer;
import unnamed.BrowserWebView;
import unnamed.CastRouter;
import unnamed.ComponentHolder;
import unnamed.PlayerError;
import unnamed.Settings2;
import unnamed.SubtitleParser;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void loadsTheActiveProfilesPortalAndShowsTheFirstStartDialogOnce() {
        App app = (App) RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = Shadows.shadowOf(app);
        MainActivity activity = MainScreen.start();
        WebView web = activity.findViewById(com.jassa007.eureka.iptv.R.id.web_view);
        assertNotNull(web);
        // the default profile the new database made active
        assertEquals(app.getString(com.jassa007.eureka.iptv.R.string.default_portal_url), Shadows.shadowOf(web).getLastLoadedUrl());
        assertNotNull(Shadows.shadowOf(web).getJavascriptInterface("stbSettings"));
        // the splash shows the start's last text over the content, and goes once the portal has had its time
        SplashScreenFragment splash = (SplashScreenFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(app.getString(com.jassa007.eureka.iptv.R.string.splash_screen_progress_starting_portal), splash.binding.message.getText().toString());
        PlayerTestHost.await(() -> !splash.isAdded());
        assertEquals(FirstStartDialogActivity.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());
        // no store recorded the install: the start tells analytics it was side-loaded
        assertTrue(FirebaseAnalytics.getInstance(app).a_4.events.stream()
                .anyMatch(e -> "Installer".equals(e.name) && "-sideload-".equals(e.params.getString("name"))));
        // a Cast device chosen in the route picker is announced
        activity.castRouter.callbacks.forEach(callback -> callback.onRouteSelected(activity.castRouter, new CastRouter.Route()));
        assertEquals("Chromecast connect", ShadowToast.getTextOfLatestToast());

        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        Intent next = shadowApp.getNextStartedActivity();
        assertTrue(next == null || !FirstStartDialogActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void theProfilesPlayerPlaysThePortalsStream() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        MainScreen.bindUpnpService();
        long profile = app.database.getSettingsDao().getActiveProfile().getId();
        Map<String, Class<?>> engines = new LinkedHashMap<>();
        engines.put("vlc", VlcPlayer.class);
        engines.put("ijk", IjkPlayer.class);
        engines.put("mpv", MpvPlayer.class);
        try (PortalServer server = new PortalServer()) {
            for (Map.Entry<String, Class<?>> engine : engines.entrySet()) {
                // what the player menu saves for the profile; the portal load then makes it current
                app.database.getProfileDao().setMediaPlayer(profile, engine.getKey());
                MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
                ShadowLooper.idleMainLooper();
                assertEquals(engine.getValue(), activity.getCurrentPlayer().getClass());
                SubtitleParser gSTB = (SubtitleParser) Shadows.shadowOf((WebView) activity.findViewById(
                        com.jassa007.eureka.iptv.R.id.web_view)).getJavascriptInterface("gSTB");
                gSTB.Play("auto " + server.mediaUrl());
                PlayerTestHost.await(() -> activity.getCurrentPlayer().isPlaying());
                activity.getCurrentPlayer().pause();
                PlayerTestHost.await(() -> !activity.getCurrentPlayer().isPlaying());
                activity.getCurrentPlayer().stop();
            }
        }
    }

    @Test
    public void pausingWithPictureInPictureOnEntersIt() {
        App app = (App) RuntimeEnvironment.getApplication();
        MainScreen.bindUpnpService();
        // what the settings screen saves for pip_mode_on_pause
        Settings2 settings = (Settings2) app.preferences.getPreferences();
        settings.setPipModeOnPause(true);
        app.preferences.setPreferences(settings);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause();
        assertTrue(controller.get().isInPictureInPictureMode());
    }

    @Test
    public void playerErrorsAreShownAfterTheUserComesBack() {
        MainScreen.bindUpnpService();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.pause().stop().restart().resume();
        controller.get().playerManager.getErrorPublisher().publish(new PlayerError(1, "Cannot open the stream"));
        ShadowLooper.idleMainLooper();
        assertEquals("Cannot open the stream", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profilesProxyCarriesThePortalsRequests() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        List<String> proxied = new CopyOnWriteArrayList<>();
        HttpServer proxy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        proxy.createContext("/", exchange -> {
            proxied.add(exchange.getRequestURI().toString());
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        proxy.start();
        try {
            // the profile's proxy settings, as its editor saves them
            long id = app.database.getSettingsDao().getActiveProfile().getId();
            ComponentHolder.component.profileRepositoryProvider.get().setBoolean(id, "use_http_proxy", true);
            ComponentHolder.component.profileRepositoryProvider.get().setString(id, "http_proxy_host", "127.0.0.1");
            ComponentHolder.component.profileRepositoryProvider.get().setInt(id, "http_proxy_port", proxy.getAddress().getPort());
            MainActivity activity = MainScreen.start();
            BrowserWebView web = activity.findViewById(com.jassa007.eureka.iptv.R.id.web_view);
            PlayerTestHost.await(() -> {
                try (Response response = web.getHttpClient().newCall(new Request.Builder().url("http://portal.invalid/c/").build()).execute()) {
                    return response.code() == 204;
                } catch (IOException notYet) {
                    return false;
                }
            });
            assertEquals("http://portal.invalid/c/", proxied.get(0));
            // each client the page view builds (a portal load again) has the proxy from the start
            for (int i = 0; i < 100; i++) {
                web.initialize(activity);
                assertNotNull(web.getHttpClient().proxy());
            }
        } finally {
            proxy.stop(0);
        }
    }
}
