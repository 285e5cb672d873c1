// Stand-in for ijkplayer's tv.danmaku.ijk.media.player.IjkMediaPlayer (ffmpeg-based; ijkplayer is
// not served by any registry and its native libraries can't load here). It loads its libraries
// through sLocalLibLoader like the real one, keeps the options and data source it is given, opens
// the source on its own thread when prepared (a failure reports MEDIA_ERROR_IO), keeps the playback
// clock, and calls its listeners on the thread that created it.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

public final class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_PLAYER = 4;

    public static IjkLibLoader sLocalLibLoader = System::loadLibrary;
    public static int logLevel;
    private static volatile boolean librariesLoaded;

    public final Map<String, Object> options = new HashMap<>();
    public String dataSource;
    public Map<String, String> headers;
    public Surface surface;
    public int audioStreamType;
    public boolean prepared;
    public boolean released;
    private boolean playing;
    private long basePosition;
    private long baseTime;
    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());

    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnBufferingUpdateListener onBufferingUpdate;
    private OnSeekCompleteListener onSeekComplete;
    private OnVideoSizeChangedListener onVideoSizeChanged;
    private OnErrorListener onError;
    private OnInfoListener onInfo;

    public IjkMediaPlayer() {
        if (!librariesLoaded) {
            sLocalLibLoader.loadLibrary("ijkffmpeg");
            sLocalLibLoader.loadLibrary("ijksdl");
            sLocalLibLoader.loadLibrary("ijkplayer");
            librariesLoaded = true;
        }
    }

    public static void native_setLogLevel(int level) {
        logLevel = level;
    }

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    public void setOption(int category, String name, String value) {
        options.put(category + ":" + name, value);
    }

    public void setAudioStreamType(int streamType) {
        audioStreamType = streamType;
    }

    public void setDataSource(String path, Map<String, String> headers) throws IOException {
        if (dataSource != null) {
            throw new IllegalStateException("data source already set");
        }
        this.dataSource = path;
        this.headers = headers;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setDisplay(SurfaceHolder holder) {
        this.surface = holder != null ? holder.getSurface() : null;
    }

    public void prepareAsync() {
        if (dataSource == null) {
            throw new IllegalStateException("no data source");
        }
        Thread opener = new Thread(this::open, "ijk/prepare");
        opener.setDaemon(true);
        opener.start();
    }

    private void open() {
        try {
            URLConnection connection = new URL(dataSource.startsWith("/") ? "file://" + dataSource : dataSource).openConnection();
            Object agent = options.get(OPT_CATEGORY_FORMAT + ":user-agent");
            if (agent != null) {
                connection.setRequestProperty("User-Agent", agent.toString());
            }
            for (Map.Entry<String, String> header : headers == null ? new HashMap<String, String>().entrySet() : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try (InputStream in = connection.getInputStream()) {
                if (in.read() < 0) {
                    throw new IOException("empty source");
                }
            }
        } catch (IOException e) {
            handler.post(() -> {
                if (!released && onError != null) {
                    onError.onError(this, MEDIA_ERROR_IO, 0);
                }
            });
            return;
        }
        handler.post(() -> {
            if (released) {
                return;
            }
            prepared = true;
            if (onPrepared != null) {
                onPrepared.onPrepared(this);
            }
        });
    }

    public void start() {
        if (!prepared) {
            throw new IllegalStateException("not prepared");
        }
        if (!playing) {
            baseTime = System.currentTimeMillis();
            playing = true;
            handler.post(() -> {
                if (onInfo != null && playing) {
                    onInfo.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
                }
            });
        }
    }

    public void pause() {
        basePosition = getCurrentPosition();
        playing = false;
    }

    public void stop() {
        pause();
        prepared = false;
    }

    public void seekTo(long msec) {
        basePosition = msec;
        baseTime = System.currentTimeMillis();
        handler.post(() -> {
            if (onSeekComplete != null) {
                onSeekComplete.onSeekComplete(this);
            }
        });
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getCurrentPosition() {
        return playing ? basePosition + System.currentTimeMillis() - baseTime : basePosition;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public void reset() {
        playing = false;
        prepared = false;
        dataSource = null;
        basePosition = 0;
    }

    public void release() {
        reset();
        released = true;
        surface = null;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletion = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdate = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekComplete = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChanged = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfo = listener;
    }

    /** The stream's metadata: the stand-in knows no duration of its own. */
    public MediaInfo getMediaInfo() {
        MediaInfo info = new MediaInfo();
        info.mMeta = new IjkMediaMeta();
        info.mMeta.mDurationUS = getDuration() * 1000;
        return info;
    }
}
