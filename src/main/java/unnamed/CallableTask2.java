/*
 * Runs the wrapped runnable as a Callable that always returns null, recording the running thread
 * meanwhile and marking the task finished afterwards, whether or not the runnable throws.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTask2 extends DirectTask implements Callable<Object> {

    private static final long serialVersionUID = 1811839108042568751L;

    public CallableTask2(Runnable r, boolean runNextOnSameThread) {
        super(r, runNextOnSameThread);
    }

    @Override
    public Object call() throws Exception {
        runner = Thread.currentThread();
        try {
            try {
                runnable.run();
            } finally {
                // The finally block runs before the outer catch, so a failed task is already
                // finished and detached from its thread when its error is reported.
                lazySet(FINISHED);
                runner = null;
            }
        } catch (Throwable e) {
            // report the failure before passing it on
            ErrorPlugins.onError(e);
            throw e;
        }
        return null;
    }
}
