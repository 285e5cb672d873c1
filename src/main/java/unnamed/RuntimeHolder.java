package unnamed;

public final class RuntimeHolder implements Supplier2 {

    public static final RuntimeHolder INSTANCE = new RuntimeHolder();

    /**
     * Makes the delegate provide the flags and runs check(); returns true unless that throws.
     */
    public static boolean warmUp() {
        INSTANCE.provide().check();
        return true;
    }

    @Override
    public RuntimeFlags provide() {
        return (RuntimeFlags) delegate.provide();
    }

    public final Supplier2 delegate;

    public RuntimeHolder() {
        delegate = SupplierUtils.memoize(new InstanceSupplier(new RuntimeFlagsImpl()));
    }

}
