package unnamed;

/**
 * Holds the segment list's state, whose playing flag DispatchingConsumer kind 6 sets from player
 * events.
 */
public final class SegmentListPresenter {
    public final SegmentListState state;

    public SegmentListPresenter(SegmentListState state) {
        this.state = state;
    }
}
