package unnamed;

public final class SingletonProvider implements Supplier2 {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
    public final Supplier2 delegate = CommonUtils.memoize(new ConstantSupplier(new DefaultProvidedValue()));

    public SingletonProvider() {
    }

    public static boolean ensureReady() {
        INSTANCE.get().check();
        return true;
    }

    @Override
    public ProvidedValue get() {
        return (ProvidedValue) delegate.get();
    }
}
