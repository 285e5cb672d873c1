package unnamed;

import android.os.AsyncTask;

/**
 * The AsyncTask SerialTaskRunner runs each queued task in: doInBackground() runs on the
 * AsyncTask's background thread, onPostExecute on the main thread once it has returned.
 */
public abstract class AsyncTaskWorker extends AsyncTask<Void, Void, Object> {
    public abstract Object doInBackground();

    @Override
    protected final Object doInBackground(Void... params) {
        return doInBackground();
    }

    @Override
    public void onPostExecute(Object result) {
    }
}
