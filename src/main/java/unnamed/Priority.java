package unnamed;

/**
 * Delivery priority of a transport event (the transport API's Priority, which the build doesn't
 * serve); PriorityMapper maps each value to a level.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
