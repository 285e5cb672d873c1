package unnamed;

/**
 * What NoOpHelper.applyLegacy would apply a FormatSpec to.
 */
public interface FormatTarget {
}
