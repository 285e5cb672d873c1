/*
 * Runs submitted Runnables in order, one per AsyncTaskWorker, by chaining workers. enqueue hands
 * the task to BackgroundExecutor, which appends it to taskQueue under that queue's lock and then
 * posts runNextTask through AppExecutors2.mainThread. runNext starts the head of the queue only
 * when currentTask is null, and the worker's onPostExecute clears currentTask and calls runNext
 * again. ReenqueueRunnable follows the same add-then-trigger sequence for tasks kept in
 * pendingTasks.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public final class SerialTaskRunner {
    public final boolean postToHandler;

    public final Queue<Runnable> taskQueue;

    public final Handler mainHandler;

    public final Map<Runnable, Runnable> pendingTasks;

    /**
     * Non-null while a worker is running; runNext returns early in that state, which is what keeps
     * tasks from starting side by side.
     */
    public AsyncTaskWorker currentTask;

    public final Runnable runNextTask;

    public SerialTaskRunner() {
        this.taskQueue = new LinkedList<Runnable>();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.pendingTasks = new HashMap<Runnable, Runnable>();
        this.runNextTask = new Runnable() {
            @Override
            public final void run() {
                SerialTaskRunner.this.runNext();
            }
        };
        // The only constructor sets this to true, so every add through enqueue is followed by a
        // post rather than a direct runNext call.
        this.postToHandler = true;
    }

    public final void runNext() {
        if (this.currentTask != null) {
            return;
        }
        final Runnable task;
        synchronized (this.taskQueue) {
            // The queue is only read and written under its own lock, because enqueue adds from the
            // BackgroundExecutor task while runNext polls from the posted runnable.
            task = this.taskQueue.poll();
        }
        if (task == null) {
            return;
        }
        (this.currentTask = new AsyncTaskWorker() {
            @Override
            public final Object doInBackground() {
                task.run();
                return null;
            }

            @Override
            public final void onPostExecute(final Object result) {
                // currentTask must be cleared before runNext is called, or the early return would
                // stop the chain after the first task.
                SerialTaskRunner.this.currentTask = null;
                SerialTaskRunner.this.runNext();
            }
        }).execute(new Void[0]);
    }

    public final void enqueue(final Runnable runnable) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                final SerialTaskRunner runner = SerialTaskRunner.this;
                final Runnable task = runnable;
                synchronized (runner.taskQueue) {
                    runner.taskQueue.add(task);
                }
                if (runner.postToHandler) {
                    AppExecutors2.mainThread.post(runner.runNextTask);
                } else {
                    runner.runNext();
                }
            }
        });
    }
}
