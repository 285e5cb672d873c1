/*
 * Shared stateless factory whose threads are all named "heartbeat-information-executor" and
 * otherwise take Thread defaults, such as the creating thread's daemon status and priority.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class HeartbeatThreadFactory implements ThreadFactory {
  public static final HeartbeatThreadFactory INSTANCE;

  
  @Override
  public final Thread newThread(final Runnable runnable) {
    return new Thread(runnable, "heartbeat-information-executor");
  }

  
  static {
    INSTANCE = new HeartbeatThreadFactory();
  }
}
