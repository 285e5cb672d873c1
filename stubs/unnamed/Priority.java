package unnamed;

/**
 * Stand-in for transport-api's Priority (the transport runtime is served, its API artifact is
 * not): how urgently an event is sent.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
