package unnamed;

/**
 * Player events in the order AbstractPlayer.getState maps them to media session states.
 */
public enum MediaEvent {
    EVENT_NONE,
    EVENT_STOPPED,
    EVENT_PLAYING,
    EVENT_PAUSED,
    EVENT_EOF,
    EVENT_ERROR,
    EVENT_PLAY_START,
    EVENT_BUFFERING,
    EVENT_GOT_INFO,
    EVENT_SEEK_COMPLETE,
    EVENT_GOT_VIDEO_INFO,
    EVENT_PREPARING,
    EVENT_HTTP_ERROR,
    EVENT_FORMAT_NOT_SUPPORTED
}
