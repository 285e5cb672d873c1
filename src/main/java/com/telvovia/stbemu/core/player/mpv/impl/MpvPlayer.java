/*
 * Plays media through libmpv via the static MPVLib calls, on top of the surface, track and state
 * handling of AbstractPlayer. Everything hangs on the volatile initialized flag: initMpv creates
 * and configures one mpv instance and raises it, release destroys that instance and lowers it, and
 * almost every other method checks it first and returns a default instead of calling into mpv.
 * init() copies bundled assets into the files dir once per process before the first initMpv, so
 * the tls-ca-file path it sets can point at a real file. start() always rebuilds mpv from scratch,
 * reapplies the aspect settings and only then issues loadfile. The int, string and boolean
 * property helpers read and write mpv properties through getReadyOptional, so on a stopped player
 * they fall back to their default or 0.
 */
package com.telvovia.stbemu.core.player.mpv.impl;

import android.content.Context;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.telvovia.stbemu.core.player.impl.AbstractPlayer;

import is.xyz.mpv.MPVLib;

import java.util.Optional;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import unnamed.ValidationPredicate;
import unnamed.BooleanPropertySetter;
import unnamed.ValueMapper;
import unnamed.BooleanFilter;
import unnamed.TrackFilter;
import okio.BufferedSink;
import okio.BufferedSource;
import unnamed.StringPropertySetter;
import unnamed.StringFilter;
import unnamed.MpvEventObserver;
import okio.Okio;
import unnamed.IntFilter;
import unnamed.SurfaceOffsetConsumer;
import unnamed.TrackType;
import unnamed.StereoMode;
import unnamed.ScreenHost;
import unnamed.TrackInfo;
import unnamed.DurationMapper;
import unnamed.Compatibility;
import unnamed.PlayerConfiguration;
import unnamed.CommandEntry;
import unnamed.PropertyKeys;
import unnamed.ActionConsumer2;
import unnamed.MediaEvent;
import unnamed.TrackState;
import unnamed.Log2;
import unnamed.SurfaceSize;
import unnamed.IntPropertySetter;
import unnamed.PropertyGetter;

public class MpvPlayer extends AbstractPlayer {

    /**
     * Static, so the asset copy in init() runs at most once per process for all instances; it is
     * set even when a copy failed and was only logged, so a failed file is not retried.
     */
    public static boolean assetsCopied;

    /**
     * Volatile so that a change made by initMpv or release on one thread is seen by every other
     * thread calling the guarded methods.
     */
    public volatile boolean initialized = false;

    public MpvPlayer(View view, ScreenHost screenHost, PlayerConfiguration playerConfig) {
        super(view, screenHost, playerConfig);
    }

    @Override
    public void attachSurface(Surface surface) {
        // Without a live mpv instance the surface is ignored. initMpv hands over any existing
        // surface itself once it has set the flag.
        if (isInitialized()) {
            MPVLib.attachSurface(surface);
            // Selecting video track 1 again after attaching puts video output back on the new
            // surface.
            MPVLib.setPropertyInt("vid", 1);
        }
    }


    @Override
    public List<String> getLibraryNames() {
        return Arrays.asList("mpv", "player");
    }

    @Override
    public SurfaceSize changeSurfaceSize() {
        // The base class computes the new size first, and the mpv aspect properties are then
        // reapplied to match it.
        SurfaceSize surfaceSize = super.changeSurfaceSize();
        onLayoutChanged();
        return surfaceSize;
    }

    @Override
    public void detachSurface() {
        if (isInitialized()) {
            MPVLib.detachSurface();
        }
    }

    @Override
    public void enableSubtitles(boolean enabled) {
        // "auto" lets mpv choose the subtitle track, and "no" turns subtitles off.
        setStringProperty("sid", enabled ? "auto" : "no");
    }

    @Override
    public int getBufferPercentage() {
        // A null cache-buffering-state, for example before any stream is loaded, reads as 0.
        return isInitialized()
            ? Optional.ofNullable(MPVLib.getPropertyInt("cache-buffering-state")).orElse(0)
            : 0;
    }

    @Override
    public long getCurrentPosition() {
        if (!isInitialized()) {
            return 0;
        }

        // time-pos is read as an int and mapped by ValueMapper.SECONDS_TO_MILLIS. A missing value
        // gives 0.
        return (Long) Optional.ofNullable(MPVLib.getPropertyInt("time-pos"))
            .map(ValueMapper.SECONDS_TO_MILLIS)
            .orElse(0L);
    }

    @Override
    public long getDuration() {
        if (!isInitialized()) {
            return 0L;
        }

        // The same null-to-0 fallback as getCurrentPosition applies, here through
        // DurationMapper.AS_LONG.
        return Optional.ofNullable(MPVLib.getPropertyInt("duration"))
            .map(DurationMapper.AS_LONG)
            .orElse(0L);
    }

    @Override
    public int getSpeed() {
        return 0;
    }

    @Override
    public String getSubtitlesEncoding() {
        return getStringProperty("sub-codepage", "utf-8");
    }

    @Override
    public float getVolume() {
        if (!isInitialized()) {
            return 0;
        }

        // Both values fall back to 0 when mpv cannot supply them.
        final int vol = getIntProperty("volume", 0);
        final int maxVol = getIntProperty("volume-max", 0);
        // Volume is reported as a fraction of volume-max, for example 50 of 100 gives 0.5. A zero
        // maximum returns 0 rather than dividing by zero.
        return maxVol != 0 ? (float) vol / maxVol : 0.0f;
    }

    @Override
    public void init() {
        super.init();

        if (!assetsCopied) {
            // Copy the bundled subtitle font and CA bundle into the files dir once
            File filesDir = getContext().getApplicationContext().getFilesDir();
            // Each file is streamed from the APK assets into the files dir under the same name.
            // The try-with-resources closes both source and sink even when writeAll throws.
            AssetManager assets = getContext().getApplicationContext().getAssets();
            for (String name : new String[]{"subfont.ttf", "cacert.pem"}) {
                try (BufferedSource source = Okio.buffer(
                         Okio.source(assets.open(name, AssetManager.ACCESS_STREAMING)));
                     BufferedSink sink = Okio.buffer(
                         Okio.sink(new File(filesDir, name)))) {
                    sink.writeAll(source);
                    sink.flush();
                } catch (IOException e) {
                    // A failed copy is only logged, so the loop still goes on to the next file and
                    // initMpv still runs.
                    Log2.logException(e);
                }
            }
            assetsCopied = true;
        }

        initMpv();
    }

    @Override
    public boolean isMuted() {
        // mpv reports mute as the string "yes" or "no". Before initialization the "no" default
        // makes this false.
        return getStringProperty("mute", "no").equals("yes");
    }

    @Override
    public boolean isPlaying() {
        if (!isInitialized()) {
            return false;
        }

        // core-idle is true while mpv is not actively playing, for example when paused or with
        // nothing loaded, so its negation is the playing state.
        final Boolean coreIdle = MPVLib.getPropertyBoolean("core-idle");
        MPVLib.getPropertyBoolean("idle");
        return !coreIdle;
    }

    @Override
    public void loadExternalSubtitles(String subtitles) {
        // The base class records the subtitle source first. mpv only loads it with sub-add when an
        // instance is live.
        super.loadExternalSubtitles(subtitles);
        if (isInitialized()) {
            MPVLib.command(new String[]{"sub-add", subtitles});
        }

    }

    public void onCreate() {
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onLayoutChanged() {
        // panscan and keepaspect are reset on every call so that settings left by FILL or
        // FIT_HORIZONTAL do not carry over into a fixed-ratio mode.
        setStringProperty("panscan", "0.0");
        setBooleanProperty("keepaspect", true);

        // Fixed ratios are passed to video-aspect as strings, either "w:h" or decimal forms such
        // as "2.35:1".
        switch (getAspectRatio()) {
            case SURFACE_1_1:
                setStringProperty("video-aspect", "1:1");
                break;

            case SURFACE_2_1:
                setStringProperty("video-aspect", "2:1");
                break;

            case SURFACE_3_2:
                setStringProperty("video-aspect", "3:2");
                break;

            case SURFACE_4_3:
                setStringProperty("video-aspect", "4:3");
                break;

            case SURFACE_5_4:
                setStringProperty("video-aspect", "5:4");
                break;

            case SURFACE_11_8:
                setStringProperty("video-aspect", "11:8");
                break;

            case SURFACE_14_9:
                setStringProperty("video-aspect", "14:9");
                break;

            case SURFACE_14_10:
                setStringProperty("video-aspect", "14:10");
                break;

            case SURFACE_16_9:
                setStringProperty("video-aspect", "16:9");
                break;

            case SURFACE_16_10:
                setStringProperty("video-aspect", "16:10");
                break;

            case SURFACE_21_9:
                setStringProperty("video-aspect", "21:9");
                break;

            case SURFACE_235_100:
                setStringProperty("video-aspect", "2.35:1");
                break;

            case SURFACE_239_100:
                setStringProperty("video-aspect", "2.39:1");
                break;

            case SURFACE_276_100:
                setStringProperty("video-aspect", "2.76:1");
                break;

            case SURFACE_2414_1000:
                setStringProperty("video-aspect", "2.414:1");
                break;

            case SURFACE_FILL:
                // FILL turns keepaspect off, so mpv stretches the video to the whole surface.
                setIntProperty("video-aspect", -1);
                setBooleanProperty("keepaspect", false);
                break;

            case SURFACE_FIT_HORIZONTAL:
                setIntProperty("video-aspect", -1);
                // FIT_HORIZONTAL keeps the aspect but sets panscan to 1.0, which has mpv crop the
                // video so that it fills the surface.
                setStringProperty("panscan", "1.0");
                break;

            default:
                setIntProperty("video-aspect", -1);
                break;
        }
    }

    public void updateSurfaceLayout(int left, int top, int width, int height) {
        getSurfaceHolder().ifPresent(new SurfaceOffsetConsumer(left, top, 1));
    }

    public void onStart() {
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // The size is passed in mpv's WIDTHxHEIGHT form, for example "1920x1080".
        setStringProperty("android-surface-size", width + "x" + height);
    }

    @Override
    public void pause() {
        if (isInitialized()) {
            MPVLib.setPropertyBoolean("pause", true);
        }
    }

    @Override
    public void release() {
        // The flag is checked directly rather than through isInitialized, so a repeat call is a
        // silent no-op instead of a logged warning.
        if (initialized) {
            // The flag is cleared before teardown, so guarded methods called during or after
            // destroy return defaults instead of using the dying instance.
            initialized = false;
            releaseSurface();
            MPVLib.detachSurface();
            // Observers are dropped before destroy, so no property events arrive for the old
            // instance.
            MPVLib.clearObservers();
            MPVLib.destroy();
            clearSurface();
        }
    }

    @Override
    public void resetTracks() {
        // The base reset clears the registry first, and the list is then rebuilt from mpv's
        // track-list properties by index.
        super.resetTracks();
        if (isInitialized()) {
            int trackCount = getIntProperty("track-list/count", 0);
            for (int i = 0; i < trackCount; i++) {
                String prefix = "track-list/";
                String external = getStringProperty(prefix + i + "/external", "");
                // Tracks that mpv marks as external are left out of the rebuilt list.
                if ("yes".equals(external)) {
                    continue;
                }

                String trackType = getStringProperty(prefix + i + "/type", "");

                TrackType type;
                switch (trackType) {
                    case "video":
                        type = TrackType.VIDEO;
                        break;
                    case "audio":
                        type = TrackType.AUDIO;
                        break;
                    case "sub":
                        type = TrackType.SUBTITLES;
                        break;
                    default:
                        Log2.LOG.info("Unknown track type '%s'", trackType);
                        // An unknown type returns from the whole method, so tracks at later
                        // indexes are not registered in this pass.
                        return;
                }

                int trackId = getIntProperty(prefix + i + "/id", 0);
                // The title defaults to "N/A", so when the title property is missing the name
                // still starts with "N/A".
                String trackTitle = getStringProperty(prefix + i + "/title", "N/A");

                String language = getStringProperty(prefix + i + "/lang", "");
                String codec = getStringProperty(prefix + i + "/codec", "");
                String externalFilename = getStringProperty(prefix + i + "/external-filename", "");
                String selected = PropertyKeys.join(prefix, i, "/selected");
                // The selected flag is read like the other properties, and anything absent or not
                // passing the filter counts as unselected.
                boolean sel = (Boolean) getReadyOptional().map(new PropertyGetter(selected, 2))
                    .filter(ValidationPredicate.nonNullBoolean)
                    .orElse(false);

                // Each non-empty part gets a trailing space. Title "English", lang "eng" and codec
                // "aac" give "English eng aac " with the final space kept.
                StringBuilder nameBuilder = new StringBuilder();
                if (!trackTitle.isEmpty()) {
                    nameBuilder.append(trackTitle).append(" ");
                }
                if (!language.isEmpty()) {
                    nameBuilder.append(language).append(" ");
                }
                if (!codec.isEmpty()) {
                    nameBuilder.append(codec).append(" ");
                }
                if (!externalFilename.isEmpty()) {
                    nameBuilder.append(externalFilename).append(" ");
                }
                // Languages longer than two characters are cut to their first two, so "eng"
                // becomes "en", while "de" or "" stay as they are. Both forms are passed on as
                // codes.
                String langShort = (language.length() > 2) ? language.substring(0, 2) : language;
                String trackName = nameBuilder.toString();
                String[] langCodes = new String[]{language, langShort};
                Compatibility isSupported = Compatibility.SUPPORTED;
                StereoMode stereoMode = StereoMode.NONE;
                TrackInfo track = new TrackInfo(
                    false,
                    type,
                    trackId,
                    trackName,
                    null,
                    langCodes,
                    codec,
                    null,
                    0, 0, 0,
                    "",
                    isSupported,
                    sel,
                    stereoMode
                );

                // Access to pidRegistry is synchronized on the registry itself, which matches
                // selectTrackForType.
                synchronized (this.pidRegistry) {
                    pidRegistry.add(track);
                }
            }
        }
    }

    @Override
    public void resume() {
        if (isInitialized()) {
            MPVLib.setPropertyBoolean("pause", false);
            // The PLAYING event is sent only when an instance exists to unpause.
            updateState(MediaEvent.EVENT_PLAYING);
        }
    }

    @Override
    public void seekTo(long msec) {
        if (isInitialized()) {
            // Milliseconds are turned into whole seconds by integer division, so 90500 ms seeks to
            // "90". The absolute+keyframes flags make mpv seek to that time and snap to a
            // keyframe.
            MPVLib.command(new String[]{"seek", String.valueOf(msec / 1000L), "absolute+keyframes"});
        }
    }

    @Override
    public Optional<CommandEntry> selectTrackForType(TrackType trackType, int num, TrackFilter filter) {
        // Only AUDIO and SUBTITLES are handled. Other types change nothing and still return an
        // empty Optional.
        switch (trackType) {
            case AUDIO:
                synchronized (this.pidRegistry) {
                    pidRegistry.audio.setReason(filter);
                }
                // num == -1 disables the track type with "no". Any other value is taken as an mpv
                // track id.
                if (num == -1) {
                    setStringProperty("aid", "no");
                } else {
                    setIntProperty("aid", num);
                }
                break;
            case SUBTITLES:
                synchronized (this.pidRegistry) {
                    pidRegistry.subtitles.setReason(filter);
                }
                if (num == -1) {
                    setStringProperty("sid", "no");
                } else {
                    setIntProperty("sid", num);
                }
                break;
        }

        return Optional.empty();
    }

    @Override
    public void setMuted(boolean mute) {
        Log2.forTag("[player:mpv]").info("setMuted(%s)", mute);
        setStringProperty("mute", mute ? "yes" : "no");
    }

    @Override
    public void setSpeed(int speed) {
    }

    @Override
    public void setSubtitlesEncoding(String subtitlesEncoding) {
        setStringProperty("sub-codepage", subtitlesEncoding);
    }

    @Override
    public void setVolume(float volume) {
        if (isInitialized()) {
            int maxVol = getIntProperty("volume-max", 0);
            // The fraction is scaled by volume-max and truncated, for example 0.5 × 130 gives 65.
            // A zero maximum sets the volume to 0.
            setIntProperty("volume", (int) (volume * maxVol));
        }
    }

    @Override
    public void start() {
        // Each start tears down any previous instance and builds a new one, so no options or
        // observers carry over from the last stream.
        release();
        initMpv();
        clearSurface();
        updateState(MediaEvent.EVENT_PREPARING);
        String uri = metadata().getUri().orElse("");

        startPlayback();

        // Aspect settings are applied after initMpv because the property setters do nothing until
        // the flag is set.
        onLayoutChanged();

        if (isInitialized()) {
            // A missing URI falls through as an empty string to loadfile.
            MPVLib.command(new String[]{"loadfile", uri});
        } else {
            Log2.LOG.warn("Cannot play stream");
        }
    }

    @Override
    public void stop() {
        super.stop();
        // The base stop runs first and the mpv instance is destroyed afterwards.
        release();
    }

    @Override
    public boolean supportsNativeVolume() {
        return true;
    }

    @Override
    public boolean supportsMute() {
        return true;
    }

    public void updateVideoSettings() {

    }

    public final void initMpv() {
        // This is the same directory that init() copies cacert.pem and subfont.ttf into, and it is
        // used as mpv's config dir.
        File configDir = getContext().getApplicationContext().getFilesDir();

        // A live instance is destroyed first, so only one mpv instance exists at a time.
        if (initialized) {
            release();
        }

        MPVLib.create(getContext().getApplicationContext());
        MPVLib.setOptionString("config", "yes");
        MPVLib.setOptionString("config-dir", configDir.getPath());
        MPVLib.init();
        MPVLib.clearObservers();

        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            // OpenSL ES buffer size and sample rate are taken from the device's audio output
            // properties when the AudioManager is available.
            MPVLib.setOptionString("opensles-frames-per-buffer", am.getProperty("android.media.property.OUTPUT_FRAMES_PER_BUFFER"));
            MPVLib.setOptionString("opensles-sample-rate", am.getProperty("android.media.property.OUTPUT_SAMPLE_RATE"));
        }

        // The demuxer cache is capped at 32 * 1024 * 1024 = 33554432 bytes.
        MPVLib.setOptionString("demuxer-max-bytes", String.valueOf(32 * 1024 * 1024));
        MPVLib.setOptionString("vo", "gpu");
        MPVLib.setOptionString("gpu-context", "android");
        // Hardware decoding as the MPV settings screen saved it.
        MPVLib.setOptionString("hwdec", getContext().getSharedPreferences("mpv_player_settings", Context.MODE_PRIVATE).getBoolean("hwdec", false) ? "auto" : "no");
        MPVLib.setOptionString("hwdec-codecs", "h264,hevc,mpeg4,mpeg2video,vp8,vp9");
        MPVLib.setOptionString("ao", "opensles");
        MPVLib.setOptionString("tls-verify", "yes");
        // This file only exists after init() has copied it, so certificate checking depends on
        // init having run.
        MPVLib.setOptionString("tls-ca-file", configDir.getPath() + "/cacert.pem");
        MPVLib.setPropertyInt("vid", 1);
        MPVLib.addObserver(new MpvEventObserver(this));
        // The flag is raised before the surface step, so guarded methods such as attachSurface act
        // instead of returning early.
        initialized = true;

        getSurface().ifPresent(new ActionConsumer2(this));
        MPVLib.setPropertyInt("vid", 1);
        // Property observers are registered on each new instance, because release clears them
        // along with the old one.
        MPVLib.observeProperty("time-pos", 4);
        MPVLib.observeProperty("duration", 4);
        MPVLib.observeProperty("pause", 3);
        MPVLib.observeProperty("track-list", 0);
    }

    /**
     * All the getters and setters below go through getReadyOptional. When it is empty, getters
     * return the caller's default and setters return 0 without touching mpv.
     */
    public final int getIntProperty(String key, int defaultValue) {
        return (Integer) getReadyOptional().map(new PropertyGetter(key, 1))
            .filter(IntFilter.NOT_NULL)
            .orElse(defaultValue);
    }

    public final String getStringProperty(String key, String defaultValue) {
        return (String) getReadyOptional().map(new PropertyGetter(key, 0))
            .filter(StringFilter.PRESENT)
            .orElse(defaultValue);
    }

    public final int setBooleanProperty(String key, boolean value) {
        return getReadyOptional().map(new BooleanPropertySetter(key, value)).orElse(0);
    }

    public final int setIntProperty(String key, int value) {
        return getReadyOptional().map(new IntPropertySetter(key, value)).orElse(0);
    }

    public final int setStringProperty(String key, String value) {
        return getReadyOptional().map(new StringPropertySetter(key, value, 0)).orElse(0);
    }

    /**
     * Each call made while the player is not initialized logs a warning, including the indirect
     * calls from the property helpers.
     */
    public final boolean isInitialized() {
        if (!initialized) {
            Log2.LOG.warn("MPV is not initialized");
        }

        return initialized;
    }

    public final Optional<Boolean> getReadyOptional() {
        // isInitialized() autoboxes to a non-null Boolean, so emptiness comes only from the
        // BooleanFilter.TRUE_ONLY filter.
        return Optional.ofNullable(isInitialized()).filter(BooleanFilter.TRUE_ONLY);
    }

}
