package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * The playback error code (ExoPlayer's ERROR_CODE_* numbers) of an ExoPlayer 2.14 error, which
 * carries only its type and cause.
 */
public final class PlaybackErrorCodes {
    private PlaybackErrorCodes() {
    }

    public static int of(ExoPlaybackException error) {
        switch (error.type) {
            case ExoPlaybackException.TYPE_SOURCE:
                IOException cause = error.getSourceException();
                if (cause instanceof BehindLiveWindowException) {
                    return 1002;
                }
                if (cause instanceof HttpDataSource.InvalidContentTypeException) {
                    return 2003;
                }
                if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
                    return 2004;
                }
                if (cause instanceof HttpDataSource.HttpDataSourceException) {
                    return cause.getCause() instanceof SocketTimeoutException ? 2002 : 2001;
                }
                if (cause instanceof ParserException) {
                    return 3001;
                }
                return cause instanceof FileNotFoundException ? 2005 : 2000;
            case ExoPlaybackException.TYPE_RENDERER:
                return 4003;
            case ExoPlaybackException.TYPE_REMOTE:
                return 1001;
            default:
                return 1000;
        }
    }
}
