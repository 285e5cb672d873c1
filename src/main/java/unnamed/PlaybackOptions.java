package unnamed;

/**
 * Stream settings of a play request: track ids (negative: not set), start position in ms,
 * side-loaded subtitle URL, preferred and fallback languages, subtitle flag and offsets.
 */
public final class PlaybackOptions implements StreamOptions {
    public final int videoTrackId;
    public final int audioTrackId;
    public final int subtitleTrackId;
    public final long startTime;
    public final String subtitleFile;
    public final String[] audioLanguages;
    public final String[] subtitleLanguages;
    public final boolean subtitlesEnabled;
    public final int audioOffset;
    public final int subtitleOffset;

    public PlaybackOptions(int videoTrackId, int audioTrackId, int subtitleTrackId, long startTime, String subtitleFile,
                           String[] audioLanguages, String[] subtitleLanguages, boolean subtitlesEnabled,
                           int audioOffset, int subtitleOffset) {
        this.videoTrackId = videoTrackId;
        this.audioTrackId = audioTrackId;
        this.subtitleTrackId = subtitleTrackId;
        this.startTime = startTime;
        this.subtitleFile = subtitleFile;
        this.audioLanguages = audioLanguages;
        this.subtitleLanguages = subtitleLanguages;
        this.subtitlesEnabled = subtitlesEnabled;
        this.audioOffset = audioOffset;
        this.subtitleOffset = subtitleOffset;
    }

    /**
     * The language at index, or "" when the list is shorter.
     */
    public String languageAt(String[] languages, int index) {
        return index < languages.length ? languages[index] : "";
    }

    /**
     * Collects the "atrack:", "vtrack:", "strack:", "position:" and "subURL:" parts of a Play
     * request.
     */
    public static final class Builder {
        public int videoTrack = -1;
        public int audioTrack = -1;
        public int subtitleTrack = -1;
        public long position;
        public String subtitleUrl = "";

        public Builder audioTrack(int audioTrack) {
            this.audioTrack = audioTrack;
            return this;
        }

        public Builder videoTrack(int videoTrack) {
            this.videoTrack = videoTrack;
            return this;
        }

        public Builder subtitleTrack(int subtitleTrack) {
            this.subtitleTrack = subtitleTrack;
            return this;
        }

        public Builder position(long position) {
            this.position = position;
            return this;
        }

        public Builder subtitleUrl(String subtitleUrl) {
            this.subtitleUrl = subtitleUrl;
            return this;
        }

        public PlaybackOptions build() {
            return new PlaybackOptions(videoTrack, audioTrack, subtitleTrack, position, subtitleUrl,
                    new String[0], new String[0], false, 0, 0);
        }
    }
}
