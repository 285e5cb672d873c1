package unnamed;

public enum TrackType {
    VIDEO,
    AUDIO,
    SUBTITLES,
    METADATA,
    NONE
}
