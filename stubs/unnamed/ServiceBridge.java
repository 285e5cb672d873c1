package unnamed;

/**
 * Stand-in for play-services-measurement's measurement service helper (not served): the service it
 * works for (a ServiceCallback) and the measurement log.
 */
public final class ServiceBridge {
    public final Object callback;
    private final MeasurementHost.MeasurementLogger logger = new MeasurementHost.MeasurementLogger();

    public ServiceBridge(ServiceCallback callback) {
        this.callback = callback;
    }

    public MeasurementHost.MeasurementLogger logger() {
        return logger;
    }
}
