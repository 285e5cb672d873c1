package unnamed;

/**
 * The target Pair2 holds beside a sink.
 */
public interface Target2 {
}
