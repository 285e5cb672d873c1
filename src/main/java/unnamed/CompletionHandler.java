/*
 * Resets a MediaPlayer when playback completes and reports end of stream to its owning backend,
 * clearing the backend's prepared flag before the EOF update so the update already sees it as
 * false.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.Objects;

public final class CompletionHandler implements MediaPlayer.OnCompletionListener {
	public final MediaPlayerBackend owner;

	public CompletionHandler(MediaPlayerBackend owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onCompletion(MediaPlayer player) {
		MediaPlayerBackend owner = this.owner;
		Objects.requireNonNull(owner);
		player.reset();
		owner.prepared = false;
		owner.updateState(MediaEvent.EVENT_EOF);
	}
}
