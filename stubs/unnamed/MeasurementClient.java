package unnamed;

/**
 * Stand-in for play-services-measurement's measurement client (not served): the service it calls,
 * which stays null here because this build binds to no Google service.
 */
public final class MeasurementClient {

    public com.google.android.gms.internal.measurement.k measurement;
}
