package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.Player;

/**
 * Dispatches a position discontinuity event to a player listener.
 */
public final class PositionDiscontinuityNotifier implements ListenerSet.Event {
	public final AnalyticsListener.EventTime oldPosition;
	public final int reason;
	public final Player.PositionInfo oldPositionInfo;
	public final Player.PositionInfo newPositionInfo;

	/**
	 * Calls the two-argument callback and then the four-argument one. A listener that handles both
	 * sees each discontinuity twice. A listener that is not a AnalyticsListener fails the cast.
	 */
	@Override
	public final void invoke(final Object eventListener) {
		/* @formatter:off */
		((AnalyticsListener) eventListener)
				.onPositionDiscontinuity(oldPosition, reason);

		((AnalyticsListener) eventListener)
				.onPositionDiscontinuity(oldPosition, oldPositionInfo, newPositionInfo, reason);
		/* @formatter:on */
	}

	public PositionDiscontinuityNotifier(final AnalyticsListener.EventTime oldPosition,
										 final int reason,
										 final Player.PositionInfo oldPositionInfo,
										 final Player.PositionInfo newPositionInfo) {
		this.oldPosition = oldPosition;
		this.reason = reason;
		this.oldPositionInfo = oldPositionInfo;
		this.newPositionInfo = newPositionInfo;
	}
}
