package unnamed;

/**
 * Stand-in for a part of Play Core's asset pack service (not served). The store is not rebuilt, so
 * this build has no implementation.
 */
public interface LocationSource {
}
