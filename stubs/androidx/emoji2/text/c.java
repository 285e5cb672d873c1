package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Stand-in for the callback emoji2's background loader hands the metadata loader (not served; the
 * shrinker's names are kept): it passes the outcome on and then shuts the loading executor down.
 */
public final class c extends b.h {
    public final EmojiCompatInitializer.b loader;
    public final b.h callback;
    public final ThreadPoolExecutor executor;

    public c(EmojiCompatInitializer.b loader, b.h callback, ThreadPoolExecutor executor) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void a(Throwable error) {
        try {
            callback.a(error);
        } finally {
            executor.shutdown();
        }
    }
}
