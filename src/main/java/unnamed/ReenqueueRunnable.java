/*
 * When run, puts a task back into a SerialTaskRunner's queue: it removes the task's entry from
 * pendingTasks, appends the task to taskQueue under the queue's lock, then triggers runNext,
 * posted through AppExecutors2.mainThread when postToHandler is set and called directly otherwise.
 */
package unnamed;

public final class ReenqueueRunnable implements Runnable {
    public final Runnable task;

    public final SerialTaskRunner runner;

    @Override
    public final void run() {
        this.runner.pendingTasks.remove(this.task);
        final SerialTaskRunner runner = this.runner;
        final Runnable task = this.task;
        synchronized (runner.taskQueue) {
            runner.taskQueue.add(task);
        }
        if (runner.postToHandler) {
            AppExecutors2.mainThread.post(runner.runNextTask);
        } else {
            runner.runNext();
        }
    }

    public ReenqueueRunnable(final SerialTaskRunner runner, final Runnable task) {
        this.runner = runner;
        this.task = task;
    }
}
