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
final class PlayerTestHost implements CoreSettings, MediaPlayerSink, DataTaskScheduler {
    final Application app = RuntimeEnvironment.getApplication();
    final AppDatabase database = (AppDatabase) new ProviderFactory(new DatabaseModule(), () -> app).get();
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final View container;
    final PlayerManager manager;
    final List<String> written = new ArrayList<>();
    VideoSurfaceMode aspectRatio = VideoSurfaceMode.SURFACE_AUTO;
    boolean udpxy;
    String udpxyUrl = "";
    String scheme = "";

    PlayerTestHost() {
        activity.setContentView(R.layout.player_views);
        container = activity.findViewById(R.id.video_container);
        AppComponent component = new AppComponent(app, app, "IPTV", Optional::empty, this, this,
                new SettingsRepository(database));
        CoreComponentHolder.component = component;
        manager = component.playerProvider.get();
        manager.setVideoContainer(container);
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
    public MediaPlayerSink get() {
        return this;
    }

    @Override
    public void setMediaPlayer(String playerName) {
        written.add(playerName);
    }
}
