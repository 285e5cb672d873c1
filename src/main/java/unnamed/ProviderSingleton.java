/*
 * Shared stateless ValueProvider; each get() call looks the value up again through
 * FlagsProvider.INSTANCE.get().getValue() and returns it.
 */
package unnamed;

public final class ProviderSingleton implements ValueProvider {
    public static final ProviderSingleton INSTANCE = new ProviderSingleton();

    @Override // unnamed.ValueProvider
    public final Object get() {
        ConfigSection section = ConfigHolder.section;
        return FlagsProvider.INSTANCE.get().getValue();
    }
}
