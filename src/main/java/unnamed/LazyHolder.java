package unnamed;

public final class LazyHolder implements Supplier2 {

    public static final LazyHolder INSTANCE = new LazyHolder();
    public final Supplier2 delegate = SupplierUtils.memoize(
            new ConstantSupplier(new Source())
    );

    public LazyHolder() {

    }

    @Override
    public final Object get() {
        return (Payload) delegate.get();
    }
}
