package unnamed;

/**
 * Stand-in for protobuf's PrimitiveNonBoxingCollection as play-services-measurement (not served)
 * carries it: marks a list of unboxed primitives.
 */
public interface PrimitiveList {
}
