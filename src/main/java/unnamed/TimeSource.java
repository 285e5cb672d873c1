package unnamed;

/**
 * The clock a ServiceBundle holds.
 */
public interface TimeSource {
}
