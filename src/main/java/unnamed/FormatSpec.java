package unnamed;

/**
 * The format NoOpHelper.applyLegacy takes for a FormatTarget.
 */
public interface FormatSpec {
}
