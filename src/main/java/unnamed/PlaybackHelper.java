/*
 * Offers a static state-notification entry point for PlaybackController listeners.
 */
package unnamed;

public final class PlaybackHelper
{
	// Has no effect.
	public static void notifyState(final PlaybackController.Listener listener, final boolean b) {
	}
}
