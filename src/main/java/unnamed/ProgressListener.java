/*
 * Listener for the life of a DataChunk load: started, finished, stopped or failed, each callback
 * allowed to throw IOException.
 */
package unnamed;

import com.google.android.exoplayer2.source.chunk.DataChunk;

import java.io.IOException;
import java.util.EventListener;

public interface ProgressListener extends EventListener {

    void onStarted(DataChunk chunk) throws IOException;
    void onFinished(DataChunk chunk) throws IOException;
    void onStopped(DataChunk chunk) throws IOException;
    void onFailed(DataChunk chunk) throws IOException;

}
