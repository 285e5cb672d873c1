package unnamed;

/**
 * Stand-in for play-services-measurement's screen tracker (not served): the screen event being
 * handled and the host whose service it reports to.
 */
public final class ServiceSink {

    public final MeasurementHost app;

    public ServiceEvent currentEvent;

    public ServiceSink(MeasurementHost app) {
        this.app = app;
    }

    /** Makes the event the current one; the stand-in reports it to no service. */
    public void handleEvent(ServiceEvent event, boolean force, long timestamp) {
        currentEvent = event;
    }
}
