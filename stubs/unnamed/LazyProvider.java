package unnamed;

/**
 * Stand-in for Play Core's internal lazy value (not served): asks its provider once, on first use,
 * and keeps the answer.
 */
public final class LazyProvider {

    private final Provider2 provider;

    private volatile boolean done;

    private Object value;

    private LazyProvider(Provider2 provider) {
        this.provider = provider;
    }

    public static LazyProvider lazy(Provider2 provider) {
        return new LazyProvider(provider);
    }

    public Object get() {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    value = provider.get();
                    done = true;
                }
            }
        }
        return value;
    }
}
