package unnamed;

/**
 * Posts a task with a delay, replacing any posting of the same task
 * that is still pending, so that only the most recent request is kept.
 */
public final class DebounceTask implements Runnable {

    /**
     * The serial task runner that manages this debounced task instance.
     */
    public final SerialTaskRunner debouncer;
    /**
     * The actual task to be executed after the debounce delay has passed.
     */
    public final Runnable task;
    /**
     * The delay in milliseconds to wait before executing the task.
     */
    public final long delayMillis;

    /**
     * Schedules the task for execution with debouncing.
     * <p>
     * If the task is already scheduled, the existing scheduled execution
     * will be cancelled and rescheduled with a fresh delay.
     */
    @Override
    public final void run() {
        // Pending postings are keyed by the wrapped task, so debouncers sharing one Runnable also
        // share one pending slot.
        Runnable pending = debouncer.pendingTasks.remove(task);
        if (pending != null) {
            debouncer.mainHandler.removeCallbacks(pending);
        }
        // A new wrapper is used for each posting so that removeCallbacks cancels only this posting
        // and not other uses of the task.
        ReenqueueRunnable next = new ReenqueueRunnable(debouncer, task);
        debouncer.pendingTasks.put(task, next);
        debouncer.mainHandler.postDelayed(next, delayMillis);
    }

    public DebounceTask(SerialTaskRunner debouncer, Runnable task, long delayMillis) {
        this.debouncer = debouncer;
        this.task = task;
        this.delayMillis = delayMillis;
    }
}
