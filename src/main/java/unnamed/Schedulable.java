/*
 * Cancellable task that can be scheduled to run after a delay.
 */
package unnamed;

public interface Schedulable {
    void cancel();

    void scheduleAfter(long delay);
}
