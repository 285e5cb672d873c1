/*
 * Declares the operations a player drives a track renderer through: init with an index, enable
 * with formats and a SampleStream, start, repeated render calls with position and elapsed real
 * time, stop, disable and reset. It also declares queries for state, readiness, buffering, end of
 * stream, reading position and capabilities. replaceStream swaps the stream and setStreamFinal
 * marks the current one as the last.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.util.MediaClock;

import java.io.IOException;

public interface TrackRenderer
extends PlayerMessage.Target {
    public boolean hasReadStreamToEnd();

    public void disable();

    public boolean isBuffering();

    public boolean isEnded();

    public void setStreamFinal();

    public String getName();

    public int getState();

    public int getTrackType();

    public void replaceStream(Format[] formats, SampleStream stream, long startPosition, long offset) throws ExoPlaybackException;

    /**
     * Receives the formats, the stream to read, the current position, whether it is joining
     * playback already in progress, whether the start of the stream may be rendered, and the start
     * position and offset of the stream.
     */
    public void enable(RendererConfiguration configuration, Format[] formats, SampleStream stream, long position, boolean joining, boolean mayRenderStartOfStream, long startPosition, long offset) throws ExoPlaybackException;

    public RendererCapabilities getCapabilities();

    /**
     * Receives both the current and the target playback speed.
     */
    public void setPlaybackSpeed(float speed, float targetSpeed) throws ExoPlaybackException;

    public void init(int index);

    public void render(long position, long elapsedRealtime) throws ExoPlaybackException;

    public SampleStream getStream();

    public void reset();

    public void maybeThrowStreamError() throws IOException;

    public void start() throws ExoPlaybackException;

    public void stop();

    public long getReadingPosition();

    public void setCurrentStreamFinalTime(long time) throws ExoPlaybackException;

    public boolean isReady();

    public MediaClock getMediaClock();

    /**
     * Receives callbacks when playback starts and when the position changes.
     */
    public static interface RendererListener {
        public void onStarted();

        public void onPositionChanged(long position);
    }
}
