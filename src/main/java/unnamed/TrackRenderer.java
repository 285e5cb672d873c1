package unnamed;

import java.io.IOException;

/**
 * Renderer contract driven by the player. It also extends PlayerMessage.Target, so player messages
 * can be delivered to a renderer.
 */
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

    public void replaceStream(MediaFormat[] formats, SampleStream stream, long startPosition, long offset) throws PlaybackException;

    public void enable(RendererConfiguration configuration, MediaFormat[] formats, SampleStream stream, long position, boolean joining, boolean mayRenderStartOfStream, long startPosition, long offset) throws PlaybackException;

    public RendererCapabilities getCapabilities();

    public void setPlaybackSpeed(float speed, float targetSpeed) throws PlaybackException;

    public void init(int index, PlayerId playerId);

    public void render(long position, long elapsedRealtime) throws PlaybackException;

    public SampleStream getStream();

    public void reset();

    public void maybeThrowStreamError() throws IOException;

    public void start() throws PlaybackException;

    public void stop();

    public long getReadingPosition();

    public void setCurrentStreamFinalTime(long time) throws PlaybackException;

    public boolean isReady();

    public MediaClock getMediaClock();

    /**
     * Callbacks for when playback starts and for each position update, with the position passed as
     * a long.
     */
    public static interface RendererListener {
        public void onStarted();

        public void onPositionChanged(long position);
    }
}
