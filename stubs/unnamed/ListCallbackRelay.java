package unnamed;

import java.util.List;

/**
 * Stand-in for a library's relay of list results (not in this build): it hands a key and its
 * values on to the callback it was made with.
 */
public final class ListCallbackRelay {
    public final ResultCallback callback;

    public ListCallbackRelay(ResultCallback callback) {
        this.callback = callback;
    }

    public interface ResultCallback {
        void onResult(String key, List values);
    }
}
