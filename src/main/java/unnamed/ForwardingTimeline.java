/*
 * Wraps an ExoPlayer Timeline and hands each window, period and navigation query to it unchanged,
 * so a subclass only overrides the answers it needs to change. The wrapped timeline is fixed at
 * construction and kept in a public final field.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;

public abstract class ForwardingTimeline extends Timeline {

  /**
   * Every method below passes its arguments straight to this timeline and returns its result as
   * is.
   */
  public final Timeline timeline;

  /**
   * No null check is made here, so a null timeline fails only on the first delegated call.
   */
  public ForwardingTimeline(Timeline timeline) {
    this.timeline = timeline;
  }

  @Override
  public int getWindowCount() {
    return timeline.getWindowCount();
  }

  /**
   * Repeat mode and shuffle flag pass through untouched, so the wrapped timeline's ordering
   * decides the next and previous indexes.
   */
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
  public Timeline.Window getWindow(int windowIndex,
                                        Timeline.Window window,
                                        long defaultPositionProjectionUs) {
    return timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
  }

  @Override
  public int getPeriodCount() {
    return timeline.getPeriodCount();
  }

  @Override
  public Timeline.Period getPeriod(int periodIndex, Timeline.Period period,
                                        boolean setIds) {
    return timeline.getPeriod(periodIndex, period, setIds);
  }

  /**
   * Both uid lookups go to the same wrapped timeline, so an index and its uid map to each other as
   * they do there.
   */
  @Override
  public int getIndexOfPeriod(Object uid) {
    return timeline.getIndexOfPeriod(uid);
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    return timeline.getUidOfPeriod(periodIndex);
  }
}
