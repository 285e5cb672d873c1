package unnamed;

/**
 * The one shared object ProviderImpl hands out; its callers use nothing of it but the instance.
 */
public final class ProvidedSingleton {
    public static final ProvidedSingleton INSTANCE = new ProvidedSingleton();
}
