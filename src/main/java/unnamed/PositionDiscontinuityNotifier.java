package unnamed;

/**
 * Dispatches a position discontinuity event to a player listener.
 */
public final class PositionDiscontinuityNotifier implements Listener.Callback {
	public final PlayerListener.EventTime oldPosition;
	public final int reason;
	public final PositionInfo.Data oldPositionInfo;
	public final PositionInfo.Data newPositionInfo;

	/**
	 * Calls the two-argument callback and then the four-argument one. A listener that handles both
	 * sees each discontinuity twice. A listener that is not a PlayerListener fails the cast.
	 */
	@Override
	public final void dispatch(final Object eventListener) {
		/* @formatter:off */
		((PlayerListener) eventListener)
				.onPositionDiscontinuity(oldPosition, reason);

		((PlayerListener) eventListener)
				.onPositionDiscontinuity(oldPosition, oldPositionInfo, newPositionInfo, reason);
		/* @formatter:on */
	}

	public PositionDiscontinuityNotifier(final PlayerListener.EventTime oldPosition,
										 final int reason,
										 final PositionInfo.Data oldPositionInfo,
										 final PositionInfo.Data newPositionInfo) {
		this.oldPosition = oldPosition;
		this.reason = reason;
		this.oldPositionInfo = oldPositionInfo;
		this.newPositionInfo = newPositionInfo;
	}
}
