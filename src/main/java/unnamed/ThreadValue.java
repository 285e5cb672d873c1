package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

/**
 * A {@link EventLoopImplBase} bound to the thread given at construction.
 */
public final class ThreadValue extends EventLoopImplBase {
  public final Thread thread;

  public ThreadValue(Thread thread) {
    this.thread = thread;
  }

  /**
   * Returns the construction-time thread, whichever thread calls this.
   */
  @Override
  public Thread getThread() {
    return thread;
  }
}
