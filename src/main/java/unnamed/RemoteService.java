package unnamed;

/**
 * A service ProviderWrapper hands out as it was given; its callers use nothing of it.
 */
public interface RemoteService {
}
