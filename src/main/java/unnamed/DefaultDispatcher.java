package unnamed;

public final class DefaultDispatcher extends SchedulerDispatcherBase {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();
    public static final Dispatcher IO;

    static {
        int processors;
        // IO parallelism defaults to the larger of 64 and the processor count. The
        // kotlinx.coroutines.io.parallelism property overrides it.
        IO = new DispatcherFactory(INSTANCE, SystemProps.systemProp("kotlinx.coroutines.io.parallelism",
                64 < (processors = ProcessorInfo.COUNT) ? processors : 64, 0, 0, 12, null),
                "Dispatchers.IO", 1);
    }

    public DefaultDispatcher() {
        super(0, 0, null, 7);
    }

    @Override
    public void close() {
        // The shared default dispatcher stays usable, so closing always throws.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
