package com.telvovia.stbemu.core.player.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jassa007.eureka.iptv.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DefaultProfileSettings;
import unnamed.ExternalPlayer;
import unnamed.MediaEvent;
import unnamed.MediaPlayerBackend;
import unnamed.PlaybackOptions;
import unnamed.PlayerClassSuppliers;
import unnamed.PlayerConfiguration;
import unnamed.PlayerStateImpl;
import unnamed.Plugin;
import unnamed.ScreenHost;
import unnamed.StatusEvent;
import unnamed.VideoSurfaceMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerManagerTest {
    private PlayerTestHost host;
    private PlayerManager manager;

    /** A player whose engine library is not on this machine. */
    public static final class MissingEnginePlayer extends MediaPlayerBackend {
        public MissingEnginePlayer(View view, ScreenHost host, PlayerConfiguration configuration) {
            super(view, host, configuration);
        }

        @Override
        public List<String> getLibraryNames() {
            return Collections.singletonList("missing_engine");
        }
    }

    @Before
    public void setUp() {
        host = new PlayerTestHost();
        manager = host.manager;
    }

    @After
    public void tearDown() {
        host.database.close();
    }

    @Test
    public void switchingPlayerKeepsItemSettingsAndName() {
        Plugin internal = manager.getPlayerFor("internal");
        internal.setAsCurrent();
        DefaultProfileSettings item = new DefaultProfileSettings("http://127.0.0.1:8000/live.ts", 0);
        PlaybackOptions options = new PlaybackOptions(-1, 2, -1, 15000L, "", new String[0], new String[0], false, 0, 0);
        internal.setFileMetadata(item);
        internal.setStreamSettings(options);

        Plugin external = manager.getPlayerFor("external");
        external.setAsCurrent();
        manager.applyMediaPlayer();

        assertTrue(external instanceof ExternalPlayer);
        assertEquals("http://127.0.0.1:8000/live.ts", external.getVideoUrl());
        assertSame(options, external.getStreamSettings());
        assertEquals("external", manager.getCurrentPlayerName());
        assertEquals(List.of("external", "external"), host.written);
    }

    @Test
    public void playerThatCannotLoadFallsBack() {
        manager.registerDefault("exo", R.string.player_name_exo, PlayerClassSuppliers.INTERNAL, true);
        manager.register("vlc", R.string.player_name_vlc, () -> MissingEnginePlayer.class);

        Plugin player = manager.getPlayerFor("vlc");

        assertSame(MediaPlayerBackend.class, player.getClass());
        assertEquals("Cannot load player", ShadowToast.getTextOfLatestToast());

        manager.fallbackPlayerClass = null;
        player = manager.getPlayerFor("vlc");
        assertSame(MediaPlayerBackend.class, player.getClass());
        assertEquals("Cannot load fallback player", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void engineThatCannotLinkIsNotRegisteredAndDefaultIsUsed() {
        manager.registerDefault("exo", R.string.player_name_exo, PlayerClassSuppliers.INTERNAL, true);
        manager.register("mpv", R.string.player_name_mpv, () -> {
            throw new UnsatisfiedLinkError("libmpv.so");
        });

        assertFalse(manager.getPlayers().containsKey("mpv"));
        assertSame(MediaPlayerBackend.class, manager.getPlayerFor("mpv").getClass());
        assertSame(MediaPlayerBackend.class, manager.getPlayerFor("nonexistent").getClass());
    }

    @Test
    public void multicastUrlGoesThroughUdpxyWhenTheProfileUsesIt() {
        host.udpxy = true;
        host.udpxyUrl = "http://127.0.0.1:4022";
        Plugin player = manager.getPlayerFor("external");

        player.Play(new DefaultProfileSettings("udp://239.1.2.3:1234", 0), player.getStreamSettings());
        assertEquals("http://127.0.0.1:4022/udp/239.1.2.3:1234", player.getVideoUrl());

        player.Play(new DefaultProfileSettings("rtp://239.1.2.4:5000", 0), player.getStreamSettings());
        assertEquals("http://127.0.0.1:4022/rtp/239.1.2.4:5000", player.getVideoUrl());
    }

    @Test
    public void externalPlayerStartsViewIntentForResult() {
        Plugin player = manager.getPlayerFor("external");

        player.Play(new DefaultProfileSettings("http://127.0.0.1:8000/movie.mp4", 0), player.getStreamSettings());

        ShadowActivity.IntentForResult started = shadowOf(host.activity).getNextStartedActivityForResult();
        Intent intent = started.intent;
        assertEquals(1002, started.requestCode);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("video/*", intent.getType());
        assertEquals("http://127.0.0.1:8000/movie.mp4", intent.getDataString());
        assertEquals(0, intent.getIntExtra("position", -1));
        assertEquals("", intent.getStringExtra("title"));
        assertTrue(intent.getBooleanExtra("return_result", false));
        assertTrue(intent.getBooleanExtra("secure_uri", false));
        assertEquals(MediaEvent.EVENT_PLAY_START, ((AbstractPlayer) player).event);

        // the bare scheme plays the last stream again
        player.Play(new DefaultProfileSettings("http://", 0), player.getStreamSettings());
        assertEquals("http://127.0.0.1:8000/movie.mp4", shadowOf(host.activity).getNextStartedActivityForResult().intent.getDataString());
    }

    @Test
    public void aspectRatioModesSizeTheSurface() {
        AbstractPlayer player = (AbstractPlayer) manager.getPlayerFor("internal");
        PlayerStateImpl state = (PlayerStateImpl) player.getPlayerState();
        state.width = 1920;
        state.height = 1080;
        state.videoWidth = 720;
        state.videoHeight = 576;

        player.setAspectRatio(VideoSurfaceMode.SURFACE_4_3);
        AbstractPlayer.VideoWindowInfo size = (AbstractPlayer.VideoWindowInfo) player.changeSurfaceSize();
        assertEquals(new AbstractPlayer.VideoWindowInfo(1440, 1080, 1920, 1080), size);
        ShadowLooper.idleMainLooper();
        assertEquals(1440, player.getSurfaceView().get().getLayoutParams().width);
        assertEquals(240, ((android.widget.FrameLayout.LayoutParams) player.getSurfaceView().get().getLayoutParams()).leftMargin);

        player.setAspectRatio(VideoSurfaceMode.SURFACE_FIT_HORIZONTAL);
        assertEquals(new AbstractPlayer.VideoWindowInfo(1920, 1536, 1920, 1080), player.changeSurfaceSize());
    }

    @Test
    public void eventsMapToStatesAndReachTheManager() {
        AbstractPlayer player = (AbstractPlayer) manager.getPlayerFor("internal");
        List<Object> seen = new ArrayList<>();
        manager.getStatusPublisher().subscribe(seen::add);

        player.updateState(MediaEvent.EVENT_BUFFERING);
        assertEquals(6, player.getState());
        player.updateState(MediaEvent.EVENT_PLAY_START);
        assertEquals(3, player.getState());
        player.updateState(MediaEvent.EVENT_PAUSED);
        assertEquals(2, player.getState());
        player.updateState(MediaEvent.EVENT_ERROR);
        assertEquals(7, player.getState());
        assertEquals("This stream cannot be played", ShadowToast.getTextOfLatestToast());
        player.updateState(MediaEvent.EVENT_HTTP_ERROR);
        assertEquals("This stream cannot be played: network error", ShadowToast.getTextOfLatestToast());

        assertEquals(MediaEvent.EVENT_BUFFERING, ((StatusEvent) seen.get(0)).getEvent());
        assertEquals(5, seen.size());
    }
}
