package unnamed;

/**
 * Whether a track's format can be played here.
 */
public enum Compatibility {
    SUPPORTED,
    FORMAT_EXCEEDS_CAPABILITIES,
    NOT_SUPPORTED
}
