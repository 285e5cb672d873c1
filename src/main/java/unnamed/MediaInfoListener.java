/*
 * Maps Android MediaPlayer info callbacks onto the held player's state updates: code 100 becomes
 * an error, buffering start becomes buffering, and any other code is ignored.
 */
package unnamed;

import android.media.MediaPlayer;

import com.telvovia.stbemu.core.player.impl.AbstractPlayer;

import java.util.Objects;

public final class MediaInfoListener implements MediaPlayer.OnInfoListener {

	@Override
	public final boolean onInfo(final MediaPlayer mediaPlayer, final int what, final int extra) {
		AbstractPlayer player = this.player;
		Objects.requireNonNull(player);

		switch (what) {
		case 100:
			player.updateState(MediaEvent.EVENT_ERROR);
			break;
		case MediaPlayer.MEDIA_INFO_BUFFERING_START:
			player.updateState(MediaEvent.EVENT_BUFFERING);
			break;
		// The end of buffering is reported to the player as playing.
		case MediaPlayer.MEDIA_INFO_BUFFERING_END:
			player.updateState(MediaEvent.EVENT_PLAYING);
			break;
		}
		// Returns true for every code, including ignored ones, marking the info as handled.
		return true;
	}

	public MediaInfoListener(final MediaPlayerBackend player) {
		this.player = player;
	}

	public final MediaPlayerBackend player;
}
