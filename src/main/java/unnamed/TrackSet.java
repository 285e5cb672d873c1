package unnamed;

/**
 * A player's track lists, one per track type.
 */
public final class TrackSet {
    public final TrackState video = new TrackState(TrackType.VIDEO);
    public final TrackState audio = new TrackState(TrackType.AUDIO);
    public final TrackState subtitles = new TrackState(TrackType.SUBTITLES);
    public final TrackState metadata = new TrackState(TrackType.METADATA);

    public TrackState forType(TrackType type) {
        switch (type) {
            case VIDEO:
                return video;
            case AUDIO:
                return audio;
            case SUBTITLES:
                return subtitles;
            default:
                return metadata;
        }
    }

    /**
     * Appends the track to the list of its type.
     */
    public void add(CommandEntry track) {
        forType(track.getType()).tracks.add(track);
    }

    /**
     * Lists a track that a player's track stream yields.
     */
    public void sendBroadcast(Object track) {
        add((CommandEntry) track);
    }

    public void clear() {
        video.tracks.clear();
        audio.tracks.clear();
        subtitles.tracks.clear();
        metadata.tracks.clear();
    }
}
