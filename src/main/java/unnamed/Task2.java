/*
 * Holds the outcome of one asynchronous operation, either a result or an exception, set once.
 * complete, result and exception are read and written under lock; setResult and setException mark
 * completion inside the lock, then flush listeners outside it so listener code runs without
 * holding lock. getResult is meant to be called only after completion.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;

public final class Task2<ResultT> {
    public boolean complete;
    public Object result;
    public Exception exception;
    public final Object lock = new Object();
    public final ListenerQueue listeners = new ListenerQueue<>(1);

    public final ResultT getResult() {
        synchronized (lock) {
            ZipUtils.checkArgument(this.complete, "Task is not yet complete");

            // A failed task reports its stored exception wrapped in RuntimeExecutionException
            // instead of returning a result.
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }

            return (ResultT)result;
        }
    }

    public final boolean isSuccessful() {
        synchronized (lock) {
            boolean b = false;
            if (complete && exception == null) {
                b = true;
            }
            return b;
        }
    }

    public final void setException(Exception exception) {
        synchronized (lock) {
            ZipUtils.checkArgument(!complete, "Task is already complete");
            complete = true;
            this.exception = exception;
        }

        listeners.flush(this);
    }

    public final void setResult(ResultT result) {
        synchronized (lock) {
            ZipUtils.checkArgument(!complete, "Task is already complete");
            complete = true;
            this.result = result;
        }

        listeners.flush(this);
    }

    /**
     * Flushes only when already complete; before that, flushing is left to setResult or
     * setException.
     */
    public final void notifyListeners() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }

        listeners.flush(this);
    }
}
