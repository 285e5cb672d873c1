package unnamed;

public final class EmptyObservable extends v22<Object>
        implements gt2<Object> {

    /**
     * The instance.
     */
    public static final v22<Object> instance = new EmptyObservable();

    // Completes immediately without emitting any item.
    @Override
    public void o(v32<? super Object> observer) {
        // The observer first gets the shared bl0 instance and is then completed. No item is ever
        // delivered.
        bl0 d = bl0.INSTANCE;
        observer.d(d);
        observer.a();
    }

    @Override
    public Object get() {
        return null;
    }

}
