package unnamed;

import android.util.Log;

/**
 * Stand-in for Play Core's logger (not served): messages to logcat under the tag "PlayCore".
 */
public final class PlayCoreLogger {

    public void error(String message) {
        Log.e("PlayCore", message);
    }
}
