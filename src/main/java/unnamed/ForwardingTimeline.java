package unnamed;

/**
 * Passes each listed query straight to the wrapped timeline; subclasses override only the calls
 * whose answers they change.
 */
public abstract class ForwardingTimeline extends MediaTimeline {

  /**
   * Set once in the constructor; every delegated call goes to this instance.
   */
  public final MediaTimeline timeline;

  public ForwardingTimeline(MediaTimeline timeline) {
    this.timeline = timeline;
  }

  @Override
  public int getWindowCount() {
    return timeline.getWindowCount();
  }

  @Override
  public int getNextWindowIndex(int windowIndex, int repeatMode,
                                boolean shuffleModeEnabled) {
    return timeline.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
  }

  @Override
  public int getPreviousWindowIndex(int windowIndex, int repeatMode,
                                    boolean shuffleModeEnabled) {
    return timeline.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
  }

  @Override
  public int getLastWindowIndex(boolean shuffleModeEnabled) {
    return timeline.getLastWindowIndex(shuffleModeEnabled);
  }

  @Override
  public int getFirstWindowIndex(boolean shuffleModeEnabled) {
    return timeline.getFirstWindowIndex(shuffleModeEnabled);
  }

  @Override
  public MediaTimeline.Window getWindow(int windowIndex,
                                        MediaTimeline.Window window,
                                        long defaultPositionProjectionUs) {
    // Returns whatever the wrapped timeline fills and returns, with no adjustment.
    return timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
  }

  @Override
  public int getPeriodCount() {
    return timeline.getPeriodCount();
  }

  @Override
  public MediaTimeline.Period getPeriod(int periodIndex, MediaTimeline.Period period,
                                        boolean setIds) {
    // The period object and setIds flag are passed through unchanged.
    return timeline.getPeriod(periodIndex, period, setIds);
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    return timeline.getIndexOfPeriod(uid);
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    return timeline.getUidOfPeriod(periodIndex);
  }
}
