/*
 * Callback for when a MediaPlayer finishes preparing; it acts only if the owner still has a
 * player. It marks the owner prepared and, when a video URL is set, starts playback. It then
 * reports EVENT_PLAY_START, passes a start position that CheckPredicate.positiveCount accepts to a
 * PlayerCallback, and resizes the surface.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.Objects;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
   public final MediaPlayerBackend owner;

   public VideoPreparedListener(MediaPlayerBackend owner) {
      this.owner = owner;
   }

   @Override
   public final void onPrepared(MediaPlayer mp) {
      MediaPlayerBackend owner = this.owner;
      Objects.requireNonNull(owner);
      if (owner.mediaPlayer != null) {
         owner.prepared = true;
         if (!owner.getVideoUrl().isEmpty()) {
            owner.startPlayback();
            owner.mediaPlayer.start();
         }

         int duration = mp.getDuration();
         owner.updateState(MediaEvent.EVENT_PLAY_START);
         owner.metadata().startPosition().filter(CheckPredicate.positiveCount).ifPresent(new PlayerCallback(owner, 1));
         owner.changeSurfaceSize();
      }
   }
}
