package unnamed;

/**
 * Stand-in for play-services-measurement's event listener: told of each event the measurement
 * service logs.
 */
public interface MeasurementEventListener {
}
