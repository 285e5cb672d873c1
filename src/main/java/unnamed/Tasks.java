/*
 * Blocks the calling thread until a Play services Task completes or four seconds pass, then turns
 * the task's state into a result or an exception. The completion listener runs on the separate
 * EXECUTOR, so a wait on the main thread does not stall the listener that releases the latch.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Tasks {

    public static final ExecutorService EXECUTOR = ExecutorFactory.create("awaitEvenIfOnMainThread task continuation executor");

    public static <T> T await(Task<T> task) throws InterruptedException, TimeoutException {
        CountDownLatch latch = new CountDownLatch(1);
        task.addOnCompleteListener(EXECUTOR, new LatchCompleteListener(latch));
        // The boolean result is ignored; the state checks below tell a timeout apart from
        // completion.
        latch.await(4, TimeUnit.SECONDS);

        // Checks run in this order: success, then cancellation, then failure; a task still
        // incomplete after the wait ends in TimeoutException.
        if (task.isSuccessful())
            return task.getResult();
        else if (task.isCanceled())
            throw new CancellationException("Task is already canceled");
        else if (task.isComplete())
            throw new IllegalStateException(task.getException());
        else
            throw new TimeoutException();
    }
}
