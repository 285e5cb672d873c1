package unnamed;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Runs a task on the main thread for a caller on another thread: task (post it) releases lock
 * when done, and lock.tryAcquire() waits for that, up to 5 seconds.
 */
public final class MainThreadGate {
    public final Gate lock = new Gate();
    public final Runnable task;

    public MainThreadGate(Runnable work) {
        this.task = () -> {
            try {
                work.run();
            } finally {
                lock.release();
            }
        };
    }

    public static final class Gate extends Semaphore {
        public Gate() {
            super(0);
        }

        @Override
        public boolean tryAcquire() {
            try {
                return tryAcquire(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }
}
