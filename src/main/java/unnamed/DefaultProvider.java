/*
 * Supplies the active game account id, fetched anew from AccountServices.current's game account
 * manager on every get call.
 */
package unnamed;

public final class DefaultProvider
        implements ValueProvider {

    /**
     * Shared instance, since the class holds no state.
     */
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    @Override
    public final Object get() {
        return AccountServices.current
                .gameAccountManager()
                .activeGameAccountId();
    }
}
