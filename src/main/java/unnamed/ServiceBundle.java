/*
 * A holder whose final fields group a data store, settings and a clock as a ServiceComponent,
 * alongside one static ServiceDefaults instance shared by all callers.
 */
package unnamed;

public final class ServiceBundle implements ServiceComponent {

    public static final ServiceDefaults defaultInstance = new ServiceDefaults();

    public final LocalDataStore dataStore;

    public final ServiceSettings settings;

    public final TimeSource clock;

    public ServiceBundle(LocalDataStore dataStore, ServiceSettings settings, TimeSource clock) {
        this.dataStore = dataStore;
        this.settings = settings;
        this.clock = clock;
    }
}
