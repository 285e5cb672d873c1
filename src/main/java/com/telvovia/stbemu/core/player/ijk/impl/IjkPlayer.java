/*
 * Adapts the native ijkplayer IjkMediaPlayer to the AbstractPlayer contract. Each start() tears
 * down any earlier native player, builds a new one with fixed decoding and filter options,
 * attaches the listener fields, sets the URL from metadata and prepares it asynchronously. State
 * changes are published through updateState. Most other operations go through getOptionalPlayer(),
 * so they do nothing or return defaults while no native player exists. Speed, volume, subtitle
 * encoding and track selection are fixed values or no-ops.
 */
package com.telvovia.stbemu.core.player.ijk.impl;

import android.content.Context;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.view.Surface;
import android.view.View;

import com.telvovia.stbemu.core.player.impl.AbstractPlayer;

import java.util.Optional;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import unnamed.ConditionPredicate;
import unnamed.FieldExtractor;
import unnamed.FirmwareMapper;
import unnamed.LocaleUtils;
import unnamed.Logger2;
import unnamed.MappingFunction2;
import unnamed.MediaActionConsumer;
import unnamed.MediaEvent;
import unnamed.CommandEntry;
import unnamed.PlayerCommand;
import unnamed.PlayerConfiguration;
import unnamed.PlayerConsumers;
import unnamed.PlayerEventListener;
import unnamed.PlayerRunnable;
import unnamed.PositionConsumer;
import unnamed.ScreenHost;
import unnamed.SharedListeners;
import unnamed.SurfaceConsumer;
import unnamed.TaskDispatcher;
import unnamed.TrackFilter;
import unnamed.TrackType;

/**
 * IjkPlayer wrapper
 */
public class IjkPlayer extends AbstractPlayer {

    /**
     * Null until the first start() or recreatePlayer(), and replaced on every start, so a
     * reference kept to an older instance points at a released player.
     */
    public IjkMediaPlayer mediaPlayer;
    /**
     * The listeners are created once per wrapper and reattached to each new native player in
     * recreatePlayer; each PlayerEventListener gets this wrapper and its own index from 0 to 5.
     */
    public final IMediaPlayer.OnVideoSizeChangedListener videoSizeListener = new PlayerEventListener(this, 0);
    /**
     * Buffering updates go to a shared static listener rather than a per-wrapper one, so that
     * listener is not built with a reference to this wrapper.
     */
    public final IMediaPlayer.OnBufferingUpdateListener bufferingListener = SharedListeners.BUFFERING_UPDATE;
    public final IMediaPlayer.OnInfoListener infoListener = new PlayerEventListener(this, 1);
    public final IMediaPlayer.OnErrorListener errorListener = new PlayerEventListener(this, 2);
    public final IMediaPlayer.OnSeekCompleteListener seekCompleteListener = new PlayerEventListener(this, 3);
    public final IMediaPlayer.OnPreparedListener preparedListener = new PlayerEventListener(this, 4);
    public final IMediaPlayer.OnCompletionListener completionListener = new PlayerEventListener(this, 5);

    public IjkPlayer(View surface, ScreenHost player, PlayerConfiguration config) {
        super(surface, player, config);
        this.mediaPlayer = null;
        Context context = surface.getContext();
        try {
            // Replaces a private static field of IjkMediaPlayer through reflection, so it affects
            // every IjkMediaPlayer in the process, not just this wrapper's; it is set here, ahead
            // of any IjkMediaPlayer created by recreatePlayer.
            Field field = IjkMediaPlayer.class.getDeclaredField("sLocalLibLoader");
            field.setAccessible(true);
            field.set(null, new TaskDispatcher(this, context));
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    @Override
    public void attachSurface(Surface surface) {
        try {
            // A valid surface with a live player is swapped in after first clearing the old one;
            // an invalid surface goes to SurfaceConsumer instead, which runs only when a player
            // exists, so with no player the call does nothing.
            if (surface.isValid() && getOptionalPlayer().isPresent()) {
                this.mediaPlayer.setSurface(null);
                this.mediaPlayer.setSurface(surface);
            } else {
                getOptionalPlayer().ifPresent(new SurfaceConsumer(surface, 0));
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    @Override
    public void detachSurface() {
        try {
            getOptionalPlayer().ifPresent(MediaActionConsumer.DISPLAY_CLEAR);
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    /**
     * Wraps the possibly null native player so callers fall back to defaults; before start(),
     * getCurrentPosition() and getDuration() return 0 and isPlaying() returns false.
     */
    public final Optional<IjkMediaPlayer> getOptionalPlayer() {
        return Optional.ofNullable(this.mediaPlayer);
    }

    @Override
    public synchronized void loadLibraries(Context context) {
    }

    @Override
    public long getCurrentPosition() {
        return ((Long) getOptionalPlayer().map(MappingFunction2.PLAYER_CURRENT_POSITION).orElse(0L)).longValue();
    }

    @Override
    public long getDuration() {
        return ((Long) getOptionalPlayer().map(FirmwareMapper.MEDIA_DURATION_MS).orElse(0L)).longValue();
    }

    @Override
    public int getSpeed() {
        return 1;
    }

    @Override
    public String getSubtitlesEncoding() {
        return "utf-8";
    }

    @Override
    public void setSubtitlesEncoding(String str) {
    }

    @Override
    public boolean isPlaying() {
        return getOptionalPlayer().map(FieldExtractor.IJK_IS_PLAYING).orElse(false).booleanValue();
    }

    @Override
    public void pause() {
        // The guard keeps EVENT_PAUSED from being published when nothing is playing.
        if (isPlaying()) {
            getOptionalPlayer().ifPresent(PlayerCommand.PAUSE);
            updateState(MediaEvent.EVENT_PAUSED);
        }
    }

    public final void recreatePlayer() {
        // Teardown order: the inherited surface is released, the native surface cleared, the
        // player reset and released, then clearSurface runs and a PlayerRunnable with index 4 is
        // posted to the handler before the field is nulled.
        if (this.mediaPlayer != null) {
            releaseSurface();
            IjkMediaPlayer ijkMediaPlayer = this.mediaPlayer;
            ijkMediaPlayer.setSurface(null);
            ijkMediaPlayer.reset();
            ijkMediaPlayer.release();
            clearSurface();
            this.handler.post(new PlayerRunnable(this, 4));
            this.mediaPlayer = null;
        }
        // A new native player is built each time, so the stream type, listeners and options below
        // must be applied again here; nothing carries over from the released one.
        IjkMediaPlayer ijkMediaPlayer2 = new IjkMediaPlayer();
        this.mediaPlayer = ijkMediaPlayer2;
        ijkMediaPlayer2.setAudioStreamType(AudioManager.STREAM_MUSIC);
        this.mediaPlayer.setOnVideoSizeChangedListener(this.videoSizeListener);
        this.mediaPlayer.setOnBufferingUpdateListener(this.bufferingListener);
        this.mediaPlayer.setOnInfoListener(this.infoListener);
        this.mediaPlayer.setOnErrorListener(this.errorListener);
        this.mediaPlayer.setOnSeekCompleteListener(this.seekCompleteListener);
        this.mediaPlayer.setOnPreparedListener(this.preparedListener);
        this.mediaPlayer.setOnCompletionListener(this.completionListener);
        // Debug configurations pass 4 and all others pass 6 to the native log level.
        if (this.config.isDebug()) {
            IjkMediaPlayer.native_setLogLevel(4);
        } else {
            IjkMediaPlayer.native_setLogLevel(6);
        }
        // These options ask ijkplayer to decode through Android MediaCodec, including MPEG-2,
        // MPEG-4, AVC and HEVC streams.
        this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1);
        this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-all-videos", 1);
        this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-mpeg2", 1);
        this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-mpeg4", 1);
        this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-avc", 1);
        this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-hevc", 1);
        // Adds the ffmpeg yadif deinterlacing filter as the first video filter.
        this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "vf0", "yadif=1:-1:1");
        // Network requests send the inherited userAgent as their User-Agent.
        this.mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "user-agent", userAgent);
    }

    @Override
    public void release() {
        // Releases the native player but leaves the field pointing at it; the next start()
        // replaces it through recreatePlayer.
        getOptionalPlayer().ifPresent(PlayerCommand.RELEASE);
    }

    @Override
    public void resume() {
        // With no video URL the state is reported as stopped instead of starting; a null player or
        // an invalid native state is only logged and leaves the state unchanged.
        if (getVideoUrl().isEmpty()) {
            updateState(MediaEvent.EVENT_STOPPED);
            return;
        }
        try {
            this.mediaPlayer.start();
            updateState(MediaEvent.EVENT_PLAYING);
        } catch (NullPointerException | IllegalStateException e) {
            Logger2.LOG.error(String.valueOf(e), new Object[0]);
        }
    }

    @Override
    public void seekTo(long j) {
        getOptionalPlayer().ifPresent(new PositionConsumer(j, 1));
    }

    @Override
    public void setSpeed(int i) {
    }

    @Override
    public void setVolume(float f) {
        Logger2.LOG.info("IjkPlayer doesn't support volume control", new Object[0]);
    }

    @Override
    public void start() {
        // The URL must be present and pass the non-empty check; otherwise playback is reported as
        // stopped and no native player is created.
        Optional str = metadata().getUrl();
        if (!str.filter(ConditionPredicate.NON_EMPTY_STRING).isPresent()) {
            updateState(MediaEvent.EVENT_STOPPED);
            return;
        }
        if (isPlaying()) {
            stop();
        }
        try {
            // Order matters: a fresh player must exist before setDataSource (given an empty header
            // map), and the preparing state is published before prepareAsync, whose completion
            // arrives later through preparedListener.
            recreatePlayer();
            Map<String, String> map = new HashMap<>();
            this.mediaPlayer.setDataSource((String) str.get(), map);
            this.handler.post(new PlayerRunnable(this, 0));
            updateState(MediaEvent.EVENT_PREPARING);
            startPlayback();
            this.mediaPlayer.prepareAsync();
        } catch (IllegalStateException | UnsatisfiedLinkError | IOException e) {
            Logger2.logError(e);
            updateState(MediaEvent.EVENT_ERROR);
        }
    }

    @Override
    public void stop() {
        // The superclass stop runs first; then a playing native player releases the shared
        // multicast lock if it is held and is stopped and reset, while a non-playing one is
        // handled by STOP_IDLE.
        super.stop();
        try {
            if (isPlaying()) {
                WifiManager.MulticastLock multicastLock = LocaleUtils.multicastLock;
                if (multicastLock != null && multicastLock.isHeld()) {
                    LocaleUtils.multicastLock.release();
                }
                this.mediaPlayer.stop();
                this.mediaPlayer.reset();
                return;
            }
            getOptionalPlayer().ifPresent(PlayerConsumers.STOP_IDLE);
        } catch (Exception e) {
            Logger2.logError(e);
        }
    }

    @Override
    public List<String> getLibraryNames() {
        return Collections.emptyList();
    }

    @Override
    public int getBufferPercentage() {
        // Fixed at 100 regardless of actual buffering; bufferingListener is not consulted.
        return 100;
    }

    @Override
    public float getVolume() {
        // Volume is not supported: reads return 0 and setVolume only logs.
        return 0.0f;
    }

    @Override
    public boolean supportsNativeVolume() {
        return false;
    }

    public void updateVideoSettings() {
        Logger2.LOG.info("not implemented", new Object[0]);
    }

    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    public void onStart() {
    }

    @Override
    public Optional<CommandEntry> selectTrackForType(TrackType trackType, int i, TrackFilter trackFilter) {
        // Track selection is not supported; every request returns empty.
        return Optional.empty();
    }
}
