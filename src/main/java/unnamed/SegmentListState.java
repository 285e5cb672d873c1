package unnamed;

/**
 * The segment list's observable state: the flag that says whether the player is playing.
 */
public final class SegmentListState {
    public final ObservableFlagHolder playing;

    public SegmentListState(ObservableFlagHolder playing) {
        this.playing = playing;
    }
}
