/*
 * Plays media through LibVLC on Android as a subclass of the shared player base class. start()
 * first tears down any previous instances, then builds a LibVLC engine with options tuned to the
 * CPU and creates a MediaPlayer from it. It attaches that player to the host surface view and
 * plays a Media whose options come from the stream settings. The mediaPlayer and libVlc fields are
 * the shared state: they stay null from releaseResources() until the next start(), and most
 * controls go through getPlayerOptional() so that they do nothing while no player exists. Speed,
 * volume and subtitle encoding only log a message or return fixed values.
 */
package com.telvovia.stbemu.core.player.vlc.impl;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;

import com.telvovia.stbemu.core.player.impl.AbstractPlayer;

import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.interfaces.IVLCVout;
import org.videolan.libvlc.util.VLCUtil;

import unnamed.ActionConsumer3;
import unnamed.CachingFunction;
import unnamed.CheckPredicate;
import unnamed.CommandEntry;
import unnamed.ConditionPredicate;
import unnamed.DurationFunction;
import unnamed.FieldExtractor;
import unnamed.Log2;
import unnamed.MappingFunction2;
import unnamed.MediaEvent;
import unnamed.PlayerAction;
import unnamed.PlayerCallback;
import unnamed.PlayerConfiguration;
import unnamed.PlayerReleaser;
import unnamed.PlayerStateFilter;
import unnamed.ScreenHost;
import unnamed.ScriptTask;
import unnamed.SeekAction;
import unnamed.SettingsMapper;
import unnamed.SlaveCounter;
import unnamed.SurfaceAttacher;
import unnamed.SurfaceSize;
import unnamed.SwitchFunction;
import unnamed.TaskDispatcher;
import unnamed.TrackBuilder;
import unnamed.TrackFilter;
import unnamed.TrackPicker;
import unnamed.TrackRegistrar;
import unnamed.TrackType;
import unnamed.ValidationPredicate;
import unnamed.ValueMapper;
import unnamed.ViewDetacher;

public class VlcPlayer
        extends AbstractPlayer
        implements
            IVLCVout.Callback,
            IVLCVout.OnNewVideoLayoutListener {

    public interface LayoutListener {}
    /**
     * Each listener field is a PlayerCallback bound to this player, and the integer picks which
     * role the instance plays (1, 2, 0 here; 3 is used for media events in start()).
     */
    public final LayoutListener layoutListener = new PlayerCallback(this, 1);

    public interface EventListener2 {}
    public final EventListener2 eventListener = new PlayerCallback(this, 2);

    public interface TrackListener {}
    public final TrackListener trackListener = new PlayerCallback(this, 0);

    /**
     * Null until start() creates it and again after releaseResources(); created from libVlc, so it
     * must be released before the engine.
     */
    public MediaPlayer mediaPlayer;
    public LibVLC libVlc;

    public VlcPlayer(View view, ScreenHost screenHost, PlayerConfiguration configuration) {
        super(view, screenHost, configuration);
        // Mark the native libraries as already loaded so LibVLC does not load them itself
        try {
            Field field = LibVLC.class.getDeclaredField("sLoaded");
            field.setAccessible(true);
            field.set(null, Boolean.TRUE);
        } catch (Exception e) {
            // A reflection failure is only logged, so construction still completes.
            Log2.logError(e);
        }
    }

    @Override
    public void stop() {
        super.stop();
        // Runs after the base class stop, and only when a player exists.
        getPlayerOptional()
                .ifPresent(new PlayerAction(this, 3));
    }

    /**
     * Tears the player down in a fixed order: detach views, stop if playing, release if not
     * already released, then do the same for the engine it was built from. start(), init() and
     * release() all call this, so every start() builds fresh instances.
     */
    public final void releaseResources() {


        if (mediaPlayer != null) {
            // A NullPointerException while detaching is logged and teardown continues, so the
            // player and engine are still released.
            try {
                IVLCVout vout = mediaPlayer.getVLCVout();
                vout.detachViews();
            } catch (NullPointerException e) {
                Log2.LOG.error(e, "Cannot detach views");
            }
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            if (!mediaPlayer.isReleased()) {
                mediaPlayer.release();
            }
            mediaPlayer = null;
        }
        if (libVlc != null) {
            if (!libVlc.isReleased()) {
                libVlc.release();
            }
            libVlc = null;
        }
        clearSurface();
    }

    @Override
    public void seekTo(long time) {
        // Does nothing when no player exists; the time is passed on unchanged.
        getPlayerOptional()
                .ifPresent(new SeekAction(time, 3));
    }

    @Override
    public void detachSurface() {
        // Views are detached only when a player exists and its video output passes the check.
        getPlayerOptional()
                .map(MappingFunction2.GET_VOUT)
                .filter(ValidationPredicate.viewsDetached)
                .ifPresent(ViewDetacher.DETACH_VIEWS);
    }

    @Override
    public void loadExternalSubtitles(String subtitlesPath) {
        super.loadExternalSubtitles(subtitlesPath);
        // The base class records the path first; the player then acts on it only if it exists.
        getPlayerOptional()
                .ifPresent(new ActionConsumer3(subtitlesPath, 0));
    }

    @Override
    public void start() {
        // Any earlier engine and player are released before new ones are built, and the state is
        // set to preparing before setup begins.
        releaseResources();
        updateState(MediaEvent.EVENT_PREPARING);
        clearSurface();

        // When the metadata carries no URL, the fallback string is parsed instead.
        Uri uri = Uri.parse(metadata().getUrl().orElse(""));

        // The bare blocks that follow only scope setup steps; the options list exists only inside
        // the first one.
        Context applicationContext = getContext().getApplicationContext(); {
                    ArrayList<String> options = new ArrayList<>(50);

                    // Loop filter skipping level derived from the CPU capabilities
                    VLCUtil.MachineSpecs cpuSpecs = VLCUtil.getMachineSpecs();
                    int loopFilterLevel;
                    // Worked cases: no CPU info gives -1; ARMv6 without ARMv7, or MIPS, gives 4;
                    // four cores at 1400 MHz give 1; a dual core fails the "more than two
                    // processors" test and gets 3.
                    if (cpuSpecs == null) {
                        loopFilterLevel = -1;
                    } else if (cpuSpecs.hasArmV6 && !cpuSpecs.hasArmV7 || cpuSpecs.hasMips) {
                        loopFilterLevel = 4;
                    } else if (cpuSpecs.frequency >= 1200.0F && cpuSpecs.processors > 2) {
                        loopFilterLevel = 1;
                    } else if (cpuSpecs.bogoMIPS >= 1200.0F && cpuSpecs.processors > 2) {
                        Log2.logger("[player:vlc]").debug("Used bogoMIPS due to lack of frequency info");
                        loopFilterLevel = 1;
                    } else {
                        loopFilterLevel = 3;
                    }

                    options.add("--audio-time-stretch");
                    options.add("--avcodec-skiploopfilter");
                    options.add(Integer.toString(loopFilterLevel));
                    options.add("--avcodec-skip-frame");
                    options.add("0");
                    options.add("--avcodec-skip-idct");
                    options.add("0");
                    options.add("--subsdec-encoding");
                    options.add("");

                    options.add("--stats");
                    // Network caching is given in milliseconds, so streams buffer five seconds.
                    options.add("--network-caching=5000");
                    options.add("--android-display-chroma");
                    options.add("RV32");

                    options.add("--audio-resampler");
                    VLCUtil.MachineSpecs machineSpecs = VLCUtil.getMachineSpecs();
                    // A single-core CPU gets the "ugly" resampler; two or more cores, or no CPU
                    // info at all, get "soxr".
                    options.add(machineSpecs != null && machineSpecs.processors < 2 ?
                            "ugly" :
                            "soxr");

                    options.add("--vout=gles2,none");
                    options.add("-v");

                    options.add("--no-ts-trust-pcr");
                    // The engine is built with the application context rather than the view's
                    // context.
                    libVlc = new LibVLC(applicationContext, options);
                } {
                    // The same value is used both as the application name and as the HTTP user
                    // agent.
                    libVlc.setUserAgent(userAgent, userAgent);
                } {
                    mediaPlayer = new MediaPlayer(libVlc);
                    mediaPlayer.updateVideoSurfaces();
                } {
                    MediaPlayer player = mediaPlayer;
                    // Player events go to a dispatcher that holds this player and this exact
                    // MediaPlayer instance.
                    player.setEventListener(new TaskDispatcher(this, player));

                    IVLCVout vout = mediaPlayer.getVLCVout();
                    SurfaceView surfaceView = getSurfaceView()
                            .orElse(null);
                    // When no surface view exists, the method returns here, leaving the engine and
                    // player created but with no media and no playback.
                    if (surfaceView == null) {
                        Log2.LOG.warn("Surface view not set");
                        return;
                    }
                    // The video view must be set before attachViews, which also registers this
                    // object as the video layout listener.
                    vout.setVideoView(surfaceView);
                    vout.addCallback(this);
                    vout.attachViews(this);
                } {
                    Media media = new Media(libVlc, uri);
                    // Hardware decoding is enabled and forced.
                    media.setHWDecoderEnabled(true, true);
                    media.addOption(":video-paused");
                    if (streamSettings != null) {
                        // An explicit audio track id of 0 or more takes priority over the language
                        // list.
                        if (streamSettings.audioTrackId >= 0) {
                            media.addOption(":audio-track-id=" + streamSettings.audioTrackId);
                        } else {
                            media.addOption(":audio-language=" + TextUtils.join(",", streamSettings.audioLanguages));
                        }
                        if (streamSettings.startTime > 0) {
                            // The start time is divided by 1000 before being passed, so a value of
                            // 90000 becomes ":start-time=90".
                            media.addOption(":start-time=" + streamSettings.startTime / 1000);
                        }
                        if (streamSettings.subtitlesEnabled) {
                            // Subtitle options apply only when subtitles are enabled; otherwise
                            // they are switched off through enableSubtitles(false).
                            if (streamSettings.subtitleTrackId >= 0) {
                                media.addOption(":sub-track-id=" + streamSettings.subtitleTrackId);
                            } else {
                                media.addOption(":sub-language=" + TextUtils.join(",", streamSettings.subtitleLanguages));
                            }
                            if (!streamSettings.subtitleFile.isEmpty()) {
                                media.addOption(":sub-file=" + streamSettings.subtitleFile);
                            }
                        } else {
                            enableSubtitles(false);
                        }
                    }
                    media.setEventListener(new PlayerCallback(this, 3));
                    // The local Media reference is released once the player has been given the
                    // media, and playback then starts.
                    mediaPlayer.setMedia(media);
                    media.release();
                    mediaPlayer.play();
                }
    }

    @Override
    public void enableSubtitles(boolean enabled) {
        // Only disabling has an effect here; enabling is ignored.
        if (!enabled) {
            getPlayerOptional().ifPresent(new PlayerAction(this, 2));
        }
    }

    @Override
    public void setSpeed(int speed) {
        Log2.LOG.info("setSpeed() not implemented");
    }

    public final void updateTracks(MediaPlayer mediaPlayer, TrackType trackType, List<IMedia.Track> vlcTracks) {

        // Falls back to -1 when no player exists; the result is passed to every built track.
        final int defaultId = (Integer) getPlayerOptional().map(new SwitchFunction(trackType))
                .orElse(-1);

        List<CommandEntry> tracks;

        IMedia media = mediaPlayer.getMedia();
        // Without media, the list stays empty and nothing is registered.
        if (media == null) {
            tracks = new ArrayList<>();
        } else {

            int trackTypeCode;
            // Audio maps to 0, video to 1 and subtitles to 2, with -1 for any other type.
            switch (trackType) {
                case AUDIO:
                    trackTypeCode = 0;
                    break;
                case VIDEO:
                    trackTypeCode = 1;
                    break;
                case SUBTITLES:
                    trackTypeCode = 2;
                    break;
                default:
                    trackTypeCode = -1;
            }

            int slaveType;
            // Audio maps to 1 and subtitles to 0; video and any other type get -1.
            switch (trackType) {
                case AUDIO:
                    slaveType = 1;
                    break;
                case SUBTITLES:
                    slaveType = 0;
                    break;
                default:
                    slaveType = -1;
            }

            // When the media reports no slaves, the count is 0.
            long slaveCount = Optional.ofNullable(media.getSlaves()).map(new SlaveCounter(slaveType, 0)).orElse(0L);
            // The media is released once its slaves have been read; only the player's track lists
            // are used after this.
            media.release();
            MediaPlayer.TrackDescription[] trackDescription;
            switch (trackType) {
                case AUDIO:
                    trackDescription = mediaPlayer.getAudioTracks();
                    break;
                case VIDEO:
                    trackDescription = mediaPlayer.getVideoTracks();
                    break;
                case SUBTITLES:
                    trackDescription = mediaPlayer.getSpuTracks();
                    break;
                default:
                    trackDescription = new MediaPlayer.TrackDescription[0];
            }
            int total = trackDescription != null ? trackDescription.length : 0;

            if (trackDescription == null) {
                tracks = new ArrayList<>();
            } else {

                Stream<MediaPlayer.TrackDescription> tracksStream = Arrays.stream(trackDescription);
                // Keeps the leading descriptions and drops the trailing ones counted as slaves:
                // five audio descriptions with two slaves keep the first three.
                Stream<MediaPlayer.TrackDescription> trackDescriptionStream = tracksStream.limit(total - slaveCount);
                Stream builtTracks = trackDescriptionStream.map(new TrackBuilder(vlcTracks, trackTypeCode, trackType, defaultId));
                Stream entries = builtTracks.map(new SwitchFunction(CommandEntry.class));
                tracks = (List<CommandEntry>) entries.collect(Collectors.toList());
            }
        }

        // Only entries that pass the id check are handed to the registrar along with pidRegistry.
        tracks.stream()
                .filter(ConditionPredicate.HAS_ID_VALUE)
                .forEach(new TrackRegistrar(pidRegistry, 1));
    }

    /**
     * Every control that touches the player goes through this, so calls made before start() or
     * after release do nothing.
     */
    public final Optional<MediaPlayer> getPlayerOptional() {
        return Optional.ofNullable(mediaPlayer);
    }

    @Override
    public boolean supportsNativeVolume() {
        return false;
    }

    @Override
    public void release() {
        releaseResources();
        // releaseResources() runs first, and the releaser is applied only if the player is still
        // present.
        getPlayerOptional()
                .ifPresent(
                        PlayerReleaser.RELEASE
                );
    }

    @Override
    public void resume() {
        // Resumes only when the player passes the resumable-state filter.
        getPlayerOptional()
                .filter(PlayerStateFilter.RESUMABLE)
                .ifPresent(new PlayerAction(this, 0));
    }

    public final void logEvent(MediaPlayer.Event event) {
    }

    @Override
    public void pause() {
        getPlayerOptional()
                .ifPresent(new PlayerAction(this, 1));
    }

    @Override
    public void setVolume(float volume) {
        Log2.LOG.info("setVolume() not implemented");
    }

    @Override
    public void attachSurface(Surface surface) {
        // The video output is cast to IVLCVout before the surface is attached; nothing happens
        // without a player.
        getPlayerOptional().map(ValueMapper.VLC_VOUT).map(IVLCVout.class::cast)
                .ifPresent(new SurfaceAttacher(surface, null));
    }

    @Override
    public int getDisabledTrackId() {
        return -1;
    }

    @Override
    public void init() {
        super.init();
        releaseResources();
    }

    @Override
    public List<String> getLibraryNames() {
        // Names of the three native libraries this player needs, given to the base class.
        return Arrays.asList("c++_shared", "vlc", "vlcjni");
    }

    @Override
    public long getDuration() {

        // Returns 0 when no player exists.
        return getPlayerOptional()
                .map(DurationFunction.LENGTH)
                .orElse(0L);
    }

    @Override
    public long getCurrentPosition() {
        // Returns 0 when no player exists, the same fallback getDuration() uses.
        return getPlayerOptional()
                .map(FieldExtractor.VLC_TIME)
                .orElse(0L);
    }

    @Override
    public boolean isPlaying() {

        return getPlayerOptional()
                .map(SettingsMapper.PLAYING)
                .orElse(Boolean.FALSE);
    }

    @Override
    public int getBufferPercentage() {
        // A fixed 100 is reported whatever the actual buffering state.
        return 100;
    }

    @Override
    public int getSpeed() {
        return 0;
    }

    @Override
    public float getVolume() {
        return 0;
    }

    @Override
    public void resetTracks() {
        super.resetTracks();
        // Base tracks are reset first, then the player-level reset runs only if a player exists.
        getPlayerOptional().ifPresent(new PlayerAction(this, 4));
    }

    @Override
    public String getSubtitlesEncoding() {
        return "utf-8";
    }

    @Override
    public void setSubtitlesEncoding(String charset) {
        Log2.LOG.info("setSubtitlesEncoding() not implemented");
    }

    @Override
    public SurfaceSize changeSurfaceSize() {
        SurfaceSize size = super.changeSurfaceSize();
        // The size is returned at once, and the posted task receives it later on the handler's
        // thread.
        handler.post(new ScriptTask(this, size));
        return size;
    }

    @Override
    public Optional<CommandEntry> selectTrackForType(
            TrackType trackType, int requestedId, TrackFilter filter) {
        // Empty when no player exists or when the check on the mapped value fails; otherwise
        // TrackPicker chooses the entry.
        return getPlayerOptional()
                .map(new CachingFunction(trackType, requestedId))
                .filter(CheckPredicate.VALID)
                .flatMap(new TrackPicker(this, trackType, requestedId));
    }

    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    public void onStart() {
    }

    public void updateVideoSettings() {
    }

    /**
     * Layout changes reported by LibVLC are ignored here.
     */
    @Override
    public void onNewVideoLayout(
            IVLCVout ivlcVout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen) {


    }

    /**
     * Surface creation is ignored here.
     */
    @Override
    public void onSurfacesCreated(IVLCVout ivlcVout) {


    }

    /**
     * Surface destruction is ignored here.
     */
    @Override
    public void onSurfacesDestroyed(IVLCVout ivlcVout) {


    }
}
