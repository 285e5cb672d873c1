/*
 * Packs one player command into a Runnable or a Consumer, chosen by an integer kind and by which
 * of three players the action was built with. Each constructor sets exactly one player field and
 * leaves the other two null. run serves the ExoPlayer2 form. accept serves the VlcPlayer form when
 * vlcPlayer is set, and the IjkPlayer form otherwise. The type of the consumer argument depends on
 * the form: a libvlc MediaPlayer for VLC, and a Long position or a Surface for Ijk.
 */
package unnamed;

import android.view.Surface;

import com.telvovia.stbemu.core.player.exo.impl.ExoPlayer2;
import com.telvovia.stbemu.core.player.ijk.impl.IjkPlayer;
import com.telvovia.stbemu.core.player.vlc.impl.VlcPlayer;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class PlayerAction implements Consumer, Runnable {
    public final int kind;
    public final IjkPlayer player;
    public final VlcPlayer vlcPlayer;
    public final ExoPlayer2 exoPlayer2;

    /**
     * ExoPlayer2's actions on its engine's thread: 0 prepare again with the external subtitles,
     * 1 clear the subtitles, 2 resume, 3 stop, 4 drop the video surface.
     */
    public PlayerAction(ExoPlayer2 exoPlayer2, int kind) {
        this.kind = kind;
        this.player = null;
        this.vlcPlayer = null;
        this.exoPlayer2 = exoPlayer2;
    }

    @Override
    public void run() {
        // Requires the ExoPlayer2 constructor; any kind above 3 falls to the default case and
        // drops the video surface.
        switch (kind) {
            case 0:
                exoPlayer2.preparePlayer(exoPlayer2.exoPlayer, false, true);
                break;
            case 1:
                exoPlayer2.clearSubtitles();
                break;
            case 2:
                // Resumes by setting playWhenReady, then passes EVENT_PLAYING to the wrapper's
                // updateState.
                exoPlayer2.exoPlayer.setPlayWhenReady(true);
                exoPlayer2.updateState(MediaEvent.EVENT_PLAYING);
                break;
            case 3:
                exoPlayer2.exoPlayer.stop();
                exoPlayer2.clearSubtitles();
                break;
            default:
                exoPlayer2.exoPlayer.clearVideoSurface();
                break;
        }
    }

    /**
     * VlcPlayer's actions on its MediaPlayer: 0 resume, 1 pause, 2 subtitles off, 3 stop, 4 list
     * the tracks again.
     */
    public PlayerAction(VlcPlayer vlcPlayer, int kind) {
        this.kind = kind;
        this.player = null;
        this.vlcPlayer = vlcPlayer;
        this.exoPlayer2 = null;
    }

    /**
     * Ijk form, used only through accept: kind 0 seeks, and any other kind attaches a Surface.
     */
    public PlayerAction(IjkPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
        this.vlcPlayer = null;
        this.exoPlayer2 = null;
    }

    @Override
    public final void accept(Object obj) {
        // The VLC form is identified by a non-null vlcPlayer; anything else is handled as the Ijk
        // form below.
        if (vlcPlayer != null) {
            MediaPlayer mediaPlayer = (MediaPlayer) obj;
            switch (kind) {
                case 0:
                    mediaPlayer.play();
                    break;
                case 1:
                    mediaPlayer.pause();
                    break;
                case 2:
                    // In libvlc, track id -1 turns the subtitle (SPU) track off.
                    mediaPlayer.setSpuTrack(-1);
                    break;
                case 3:
                    mediaPlayer.stop();
                    break;
                default:
                    // Gathers every track of the current media into one list; a null media leaves
                    // the list empty. The same full list goes to updateTracks once for each of the
                    // three track types.
                    List<IMedia.Track> tracks = new ArrayList<>();
                    IMedia media = mediaPlayer.getMedia();
                    for (int i = 0; media != null && i < media.getTrackCount(); i++) {
                        tracks.add(media.getTrack(i));
                    }
                    vlcPlayer.updateTracks(mediaPlayer, TrackType.VIDEO, tracks);
                    vlcPlayer.updateTracks(mediaPlayer, TrackType.AUDIO, tracks);
                    vlcPlayer.updateTracks(mediaPlayer, TrackType.SUBTITLES, tracks);
                    break;
            }
            return;
        }
        switch (this.kind) {
            case 0:
                // Kind 0 unboxes the argument as a Long seek position; any other kind casts it to
                // a Surface.
                this.player.seekTo(((Long) obj).longValue());
                return;
            default:
                this.player.attachSurface((Surface) obj);
                return;
        }
    }
}
