/*
 * Drives an Android MediaPlayer for AbstractPlayer: start() rebuilds the player through
 * initPlayer, gives it the metadata URL and prepares it asynchronously, while the listener fields
 * take its callbacks. The nullable mediaPlayer field and the prepared flag are the shared state;
 * queries go through optionalPlayer() and return fixed defaults (0, false, an empty list, an
 * unknown track) when there is no player or a filter rejects it. Playback changes are reported
 * through updateState with MediaEvent values. After release() the field is null until the next
 * start() creates a new player.
 */
package unnamed;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.view.Surface;
import android.view.View;

import com.telvovia.stbemu.core.player.impl.AbstractPlayer;

import java.util.Optional;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Player backend built on the Android system MediaPlayer.
 */
public class MediaPlayerBackend extends AbstractPlayer {

    /**
     * Cleared by initPlayer and stop; isReady, and through it stop and getAudioPID, read this
     * flag.
     */
    public boolean prepared = false;
    public MediaPlayer mediaPlayer = null;

    /**
     * Listeners are built once per backend and bound to it, so every MediaPlayer that initPlayer
     * creates reports to the same objects; the buffering listener is one shared INSTANCE.
     */
    public final MediaPlayer.OnErrorListener errorListener = new MediaErrorListener(this);
    public final MediaPlayer.OnSeekCompleteListener seekListener = new SeekCompleteListener(this);
    public final MediaPlayer.OnInfoListener infoListener = new MediaInfoListener(this);
    public final MediaPlayer.OnVideoSizeChangedListener videoSizeListener = new VideoSizeListener(this);
    public final MediaPlayer.OnBufferingUpdateListener bufferingListener =  BufferingListener.INSTANCE;
    public final MediaPlayer.OnPreparedListener preparedListener = new VideoPreparedListener(this);
    public final MediaPlayer.OnCompletionListener completionListener = new CompletionHandler(this);

    public MediaPlayerBackend(View placeHolder, ScreenHost surfaceControl, PlayerConfiguration playerConfiguration) {
        super(placeHolder, surfaceControl, playerConfiguration);
    }

    @Override
    public List<String> getLibraryNames() {
        return Collections.emptyList();
    }

    @Override
    public void start() {
        Optional optional = metadata().getUrl();
        // A missing URL, or one the predicate rejects, reports STOPPED and leaves any existing
        // player untouched.
        if (!optional.filter(ValidationPredicate.nonEmptyString).isPresent()) {
            updateState(MediaEvent.EVENT_STOPPED);
            return;
        }
        try {
            // The order follows MediaPlayer's state rules: a fresh player, then setDataSource,
            // then prepareAsync, which returns at once and signals readiness later through
            // preparedListener.
            initPlayer();
            MediaPlayer player = mediaPlayer;
            if (player != null) {
                player.setDataSource((String) optional.get());
                handler.post(new DispatchRunnable(this));
                updateState(MediaEvent.EVENT_PREPARING);
                mediaPlayer.prepareAsync();
            }
        } catch (IOException e) {
            // A failing data source is logged and reported as an error.
            AppLog.e(e);
            updateState(MediaEvent.EVENT_ERROR);
        } catch (IllegalStateException e) {
            // An IllegalStateException is only logged, so the last reported state stays, for
            // example PREPARING if prepareAsync threw.
            AppLog.e(e);
        }
    }

    @Override
    public void pause() {
        // PAUSED is reported before the filter runs, so it is reported even when there is no
        // player or the filter rejects it.
        updateState(MediaEvent.EVENT_PAUSED);
        optionalPlayer()
                .filter(PlaybackFilters.ACTIVE)
                .ifPresent(new PlayerConsumer(this, 0));
    }

    @Override
    public void resume() {
        if (getVideoUrl().isEmpty()) {
            updateState(MediaEvent.EVENT_STOPPED);
        } else {
            if (mediaPlayer != null) {
                try {
                    // PLAYING is reported only after start() succeeds; if the player is in a state
                    // that rejects start(), the exception is logged and the reported state stays
                    // as it was.
                    mediaPlayer.start();
                    updateState(MediaEvent.EVENT_PLAYING);
                } catch (IllegalStateException e) {
                    AppLog.DELEGATE.e(String.valueOf(e));
                }
            }
        }
    }

    @Override
    public void detachSurface() {}

    @Override
    public void attachSurface(Surface surface) {
        optionalPlayer().ifPresent(new SurfaceAction(surface, 1));
    }

    @Override
    public void stop() {
        // The multicast lock is released and stop() is called only when the player is ready and
        // playing; otherwise reset() alone returns it to idle. Any exception is logged, and
        // prepared is cleared in every case.
        super.stop();
        if (mediaPlayer != null) {
            try {
                if (isReady() && mediaPlayer.isPlaying()) {
                    final WifiManager.MulticastLock multicastLock = LocaleUtils.multicastLock;
                    if (multicastLock != null && multicastLock.isHeld()) {
                        LocaleUtils.multicastLock.release();
                    }

                    mediaPlayer.stop();
                    mediaPlayer.reset();
                } else {
                    mediaPlayer.reset();
                }
            } catch (Exception e) {
                AppLog.e(e);
            }
        }
        prepared = false;
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            // Nulling the field empties optionalPlayer(), so later queries return their defaults
            // and a later start() builds a new player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public int getBufferPercentage() {
        // Buffer percentage, volume and speed are fixed values that never reach the MediaPlayer;
        // setVolume and setSpeed do nothing.
        return 100;
    }

    @Override
    public long getCurrentPosition() {
        // Position is read only when the player exists and passes the state predicate; otherwise
        // the result is 0.
        return optionalPlayer()
                .filter(new PlayerStatePredicate(this, 3))
                .map(PositionMapper.CURRENT_POSITION)
                .orElse(0L);
    }

    @Override
    public long getDuration() {
        // Both filters must pass before the duration is read; otherwise the result is 0, and the
        // Integer is widened to long.
        return ((Integer) optionalPlayer()
                .filter(new PlayerStatePredicate(this, 0))
                .filter(ConditionPredicate.MEDIA_PLAYING)
                .map(FieldExtractor.MEDIA_PLAYER_DURATION)
                .orElse(0)).intValue();
    }

    @Override
    public boolean isPlaying() {
        // With no player or a rejected state, the result is false rather than an exception.
        return (Boolean) optionalPlayer()
                .filter(new PlayerStatePredicate(this, 1))
                .map(FirmwareMapper.IS_PLAYING)
                .orElse(Boolean.FALSE);
    }

    @Override
    public float getVolume() {
        return 0.f;
    }

    @Override
    public void setVolume(float volume) {
    }

    @Override
    public boolean supportsNativeVolume() {
        return false;
    }

    @Override
    public int getSpeed() {
        return 1;
    }

    @Override
    public void setSpeed(int playbackSpeed) {
    }

    @Override
    public List<CommandEntry> getAudioPIDs() {
        // A failed filter yields a new empty ArrayList, never null.
        return (List) optionalPlayer()
                .filter(new PlayerStatePredicate(this, 2))
                .map(SettingsMapper.AUDIO_TRACKS)
                .orElse(new ArrayList<>());
    }

    @Override
    public Optional<CommandEntry> getAudioPID() {
        TrackInfo track;
        // A non-empty Optional comes back on every path; when there is no player, the player is
        // not ready, the index is out of range, the track is null or any call throws, it holds a
        // placeholder track with index 0, description "unknown" and no languages.
        if (mediaPlayer != null && isReady()) {
            try {
                final MediaPlayer.TrackInfo[] trackInfoArray =
                    mediaPlayer.getTrackInfo();

                final int selectedTrack =
                    mediaPlayer.getSelectedTrack(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO);
                final TrackType type = TrackType.AUDIO;
                // getSelectedTrack can return a negative index when no audio track is selected;
                // with three tracks, only 0 to 2 index the array, so -1 or 3 leads to the
                // placeholder.
                if (
                    selectedTrack >= 0 && (selectedTrack < trackInfoArray.length)
                ) {
                    final MediaPlayer.TrackInfo trackInfo =
                        trackInfoArray[selectedTrack];
                    if (trackInfo == null) {
                        AppLog.DELEGATE.i("Track is NULL");
                        track =
                            new TrackInfo(
                                false,
                                type,
                                0,
                                "unknown",
                                null,
                                new String[0],
                                null,
                                null,
                                0,
                                0,
                                0,
                                "",
                                Compatibility.NOT_SUPPORTED,
                                false,
                                StereoMode.NONE);
                    } else {
                        int i = selectedTrack;
                        final MediaPlayer.TrackInfo mediaTrackInfo = trackInfo;
                        // For a selected index of 1 the track keeps index 1, a description built
                        // by describeTrack and a one-element language array.
                        track =
                            new TrackInfo(
                                false,
                                type,
                                i,
                                describeTrack(mediaTrackInfo), // description
                                null,
                                new String[] {mediaTrackInfo.getLanguage()},
                                null,
                                null,
                                0,
                                0,
                                0,
                                "",
                                Compatibility.NOT_SUPPORTED,
                                false,
                                StereoMode.NONE);
                    }
                } else {
                    track =
                        new TrackInfo(
                            false,
                            type,
                            0,
                            "unknown",
                            null,
                            new String[0],
                            null,
                            null,
                            0,
                            0,
                            0,
                            "",
                            Compatibility.NOT_SUPPORTED,
                            false,
                            StereoMode.NONE);
                }
            } catch (Exception e) {
                AppLog.DELEGATE.i("Cannot get audio PID: %s", e.getMessage());
                track =
                    new TrackInfo(
                        false,
                        TrackType.AUDIO,
                        0,
                        "unknown",
                        null,
                        new String[0],
                        null,
                        null,
                        0,
                        0,
                        0,
                        "",
                        Compatibility.NOT_SUPPORTED,
                        false,
                        StereoMode.NONE);
            }
        } else {
            track =
                new TrackInfo(
                    false,
                    TrackType.AUDIO,
                    0,
                    "unknown",
                    null,
                    new String[0],
                    null,
                    null,
                    0,
                    0,
                    0,
                    "",
                    Compatibility.NOT_SUPPORTED,
                    false,
                    StereoMode.NONE);
        }

        return Optional.of(track);
    }

    @Override
    public void seekTo(long time) {
        // The seek runs only when a player exists and passes the state predicate; otherwise the
        // call does nothing.
        Optional.ofNullable(mediaPlayer)
            .filter(new PlayerStatePredicate(this, 4))
            .ifPresent(new SeekConsumer(time, 2));
    }

    @Override
    public String getSubtitlesEncoding() {
        return "utf-8";
    }

    @Override
    public void setSubtitlesEncoding(String encoding) {
    }

    public void initPlayer() {
        prepared = false;
        // The old player is reset and released before being replaced, so its native resources are
        // freed and it sends no further callbacks.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        mediaPlayer = null;
        mediaPlayer = new MediaPlayer();
        // The stream type and every listener must be set before setDataSource and prepareAsync in
        // start(), so that no preparation callback is missed.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
        mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
        mediaPlayer.setOnInfoListener(infoListener);
        mediaPlayer.setOnErrorListener(errorListener);
        mediaPlayer.setOnSeekCompleteListener(seekListener);
        mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.setOnCompletionListener(completionListener);
    }

    public final boolean isReady() {
        boolean ready = prepared;
        if (!ready) {
        }
        return ready;
    }

    public final Optional<MediaPlayer> optionalPlayer() {
        // Every query and action reads the player through this Optional, so a null player is
        // handled by the filters and defaults.
        return Optional.ofNullable(mediaPlayer);
    }

    @Override
    public void onDestroy() {}

    public static String describeTrack(MediaPlayer.TrackInfo track) {
        // Joins language and format with a comma; a track in "eng" gives "eng, " followed by the
        // format's string form.
        return String.format("%s, %s", track.getLanguage(), track.getFormat());
    }
}
