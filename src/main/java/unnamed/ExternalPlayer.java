package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Surface;
import android.view.View;

import com.telvovia.stbemu.core.player.impl.AbstractPlayer;

import java.util.Optional;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

public class ExternalPlayer
extends AbstractPlayer {
    public ExternalPlayer(View view, ScreenHost screenHost, PlayerConfiguration playerConfiguration) {
        super(view, screenHost, playerConfiguration);
    }

    @Override
    public void attachSurface(Surface surface) {
    }

    @Override
    public void detachSurface() {
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return 0L;
    }

    @Override
    public long getDuration() {
        return 0L;
    }

    @Override
    public List<String> getLibraryNames() {
        return Collections.emptyList();
    }

    @Override
    public int getSpeed() {
        return 0;
    }

    @Override
    public String getSubtitlesEncoding() {
        // Always reports UTF-8 by name, and setSubtitlesEncoding ignores its argument.
        return StandardCharsets.UTF_8.name();
    }

    @Override
    public float getVolume() {
        return 0.0f;
    }

    @Override
    public boolean isPlaying() {
        // Reflects only the state set by resume, pause, start and stop, not what the external app
        // is doing.
        return this.event == MediaEvent.EVENT_PLAYING;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void pause() {
        this.updateState(MediaEvent.EVENT_PAUSED);
    }

    @Override
    public void release() {
    }

    @Override
    public void resume() {
        this.updateState(MediaEvent.EVENT_PLAYING);
    }

    @Override
    public void seekTo(long l) {
    }

    @Override
    public Optional<CommandEntry> selectTrackForType(TrackType trackType, int n, TrackFilter trackFilter) {
        return Optional.empty();
    }

    @Override
    public void setSpeed(int n) {
    }

    @Override
    public void setSubtitlesEncoding(String string2) {
    }

    @Override
    public void setVolume(float f) {
    }

    @Override
    public boolean supportsNativeVolume() {
        return false;
    }

    @Override
    public void start() {
        Intent intent = new Intent("android.intent.action.VIEW");
        // A blank or whitespace-only URL is logged and start returns without changing state.
        if (this.getVideoUrl().trim().isEmpty()) {
            Object[] objectArray = new Object[]{};
            Log2.LOG.debug("URL is NULL", objectArray);
            return;
        }
        // The state becomes PLAY_START before the launch, so a launch failure below moves it on to
        // STOPPED through stop().
        this.updateState(MediaEvent.EVENT_PLAY_START);
        intent.setDataAndType(Uri.parse(this.getVideoUrl()), "video/*");
        intent.putExtra("position", 0);
        intent.putExtra("title", "");
        intent.putExtra("return_result", true);
        intent.putExtra("secure_uri", true);
        try {
            Context context = this.getContext();
            // Starting for a result needs an Activity; with any other context, the method only
            // logs and the state stays PLAY_START.
            if (context instanceof Activity) {
                ((Activity)context).startActivityForResult(intent, 1002);
            } else {
                Object[] objectArray2 = new Object[]{};
                Log2.LOG.i("Cannot start external app: activity is not set.", objectArray2);
            }
        }
        catch (ActivityNotFoundException activityNotFoundException) {
            // No app can handle the intent, so playback is marked stopped.
            this.stop();
        }
        catch (RuntimeException runtimeException) {
            this.stop();
        }
    }

    @Override
    public void stop() {
        // Runs the base stop first, then publishes STOPPED.
        super.stop();
        this.updateState(MediaEvent.EVENT_STOPPED);
    }
}
