package unnamed;

/**
 * Stand-in for Play Core's task listener queue (not served): the listeners told when a task
 * completes. No caller adds a listener, so there is nobody to tell.
 */
public final class ListenerQueue<T> {

    public ListenerQueue(int kind) {
    }

    public void flush(Task2<?> task) {
    }
}
