/*
 * Abstract contract for running tasks, posting them to the main thread and checking whether the
 * caller is on it.
 */
package unnamed;

public abstract class TaskExecutor {
    public abstract void execute(final Runnable p0);
    
    public abstract void postOnMainThread(final Runnable p0);
    
    public abstract boolean isMainThread();
    
}
