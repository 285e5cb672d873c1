package unnamed;

/**
 * Stand-in for a library's player config message (not in this build): the device, playback and
 * audio parts, each set on its own through a builder.
 */
public final class PlayerConfig {
    public DeviceInfo deviceInfo;
    public PlaybackState playbackState;
    public AudioInfo audioInfo;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setDeviceInfo(PlayerConfig config, DeviceInfo info) {
        config.deviceInfo = info;
    }

    public static void setPlaybackState(PlayerConfig config, PlaybackState state) {
        config.playbackState = state;
    }

    public static void setAudioInfo(PlayerConfig config, AudioInfo info) {
        config.audioInfo = info;
    }

    public static final class Builder {
        public PlayerConfig instance = new PlayerConfig();

        /**
         * A message builder copies its message before a change once the message was handed out;
         * this one never hands it out, so the message is always its own.
         */
        public void copyOnWrite() {
        }
    }
}
