package com.telvovia.stbemu.core.player.impl;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.core.db.room.AppDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import unnamed.AppComponent;
import unnamed.CoreComponentHolder;
import unnamed.CoreSettings;
import unnamed.DataTaskScheduler;
import unnamed.DatabaseModule;
import unnamed.MediaPlayerSink;
import unnamed.ProviderFactory;
import unnamed.SettingsRepository;
import unnamed.VideoSurfaceMode;

/**
 * Joins the players as the app does: the core component built from App's arguments, its player
 * manager, and an activity holding the video views.
 */
public final class PlayerTestHost implements CoreSettings, MediaPlayerSink, DataTaskScheduler {
    public final Application app = RuntimeEnvironment.getApplication();
    public final AppDatabase database = (AppDatabase) new ProviderFactory(new DatabaseModule(), () -> app).get();
    public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    public final View container;
    public final PlayerManager manager;
    public final List<String> written = new ArrayList<>();
    public VideoSurfaceMode aspectRatio = VideoSurfaceMode.SURFACE_AUTO;
    public boolean udpxy;
    public String udpxyUrl = "";
    public String scheme = "";

    public PlayerTestHost() {
        // the registry is static: each test starts from the players its own manager registers
        PlayerManager.playerRegistry.clear();
        activity.setContentView(R.layout.player_views);
        container = activity.findViewById(R.id.video_container);
        AppComponent component = new AppComponent(app, app, "IPTV", new unnamed.ScriptTargetImpl(() -> new unnamed.BridgeComponent(null)), this, this,
                new SettingsRepository(database));
        CoreComponentHolder.component = component;
        manager = component.playerProvider.get();
        manager.setVideoContainer(container);
    }

    /** Serves body as a stream of the given content type on 127.0.0.1; returns its URL. */
    public static String serve(String path, String contentType, byte[] body) throws java.io.IOException {
        com.sun.net.httpserver.HttpServer server =
                com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(path, exchange -> {
            exchange.getResponseHeaders().add("Content-Type", contentType);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Waits up to fifteen seconds for the condition, running the main looper meanwhile. */
    public static void await(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Override
    public VideoSurfaceMode getAspectRatio() {
        return aspectRatio;
    }

    @Override
    public void setAspectRatio(VideoSurfaceMode mode) {
        aspectRatio = mode;
    }

    @Override
    public boolean isUdpProxyEnabled() {
        return udpxy;
    }

    @Override
    public String getUdpProxyUrl() {
        return udpxyUrl;
    }

    @Override
    public String getMulticastScheme() {
        return scheme;
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public MediaPlayerSink get() {
        return this;
    }

    @Override
    public void setMediaPlayer(String playerName) {
        written.add(playerName);
    }
}
