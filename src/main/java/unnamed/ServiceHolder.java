package unnamed;

/**
 * Holds a service instance; ProviderWrapper hands out what it holds at the time of its get.
 */
public final class ServiceHolder {
    public Object instance;
}
