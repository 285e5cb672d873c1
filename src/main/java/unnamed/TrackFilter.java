package unnamed;

/**
 * Why a track list holds its current selection.
 */
public enum TrackFilter {
    NONE,
    USER,
    AUTO
}
