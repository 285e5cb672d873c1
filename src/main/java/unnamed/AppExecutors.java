/*
 * Holds two shared executors: one built by ModeExecutor with argument 1, and a DefaultExecutor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AppExecutors {

    public static final Executor serialExecutor = new ModeExecutor(1);
    public static final Executor backgroundExecutor = new DefaultExecutor();
}
