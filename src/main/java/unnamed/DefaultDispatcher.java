/*
 * Shared default coroutine dispatcher that also backs a separate IO dispatcher. IO runs on
 * INSTANCE's scheduler but is capped at its own parallelism limit, and the default dispatcher
 * refuses to be closed.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcher;
import kotlinx.coroutines.internal.SystemPropsKt;
import kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher;

public final class DefaultDispatcher extends SchedulerCoroutineDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();
    public static final CoroutineDispatcher IO;

    static {
        int processors;
        // Parallelism defaults to the larger of 64 and the processor count, so 8 processors give
        // 64 and 128 give 128; the system property overrides it, clamped to 1 through
        // Integer.MAX_VALUE.
        IO = new LimitedDispatcher(INSTANCE, SystemPropsKt.systemProp("kotlinx.coroutines.io.parallelism",
                64 < (processors = SystemPropsKt.getAVAILABLE_PROCESSORS()) ? processors : 64, 1, Integer.MAX_VALUE),
                "Dispatchers.IO");
    }

    public DefaultDispatcher() {
        super();
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
