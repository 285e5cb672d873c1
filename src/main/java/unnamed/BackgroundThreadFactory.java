package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Creates threads named for split-compat background work.
 */
public final class BackgroundThreadFactory implements ThreadFactory {
    /**
     * Every thread gets the same name, so names cannot tell threads apart.
     */
    @Override
    public final Thread newThread(final Runnable r) {
        return new Thread(r, "SplitCompatBackgroundThread");
    }
}
