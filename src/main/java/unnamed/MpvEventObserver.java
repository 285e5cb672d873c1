/*
 * Turns mpv's numeric event ids into player calls. Most ids become a MediaEvent passed to
 * updateState, and two ids reset the player's tracks. Property-change callbacks are accepted and
 * ignored.
 */
package unnamed;

import com.telvovia.stbemu.core.player.mpv.impl.MpvPlayer;

import is.xyz.mpv.EventObserver;

public class MpvEventObserver implements EventObserver {

    public final MpvPlayer player;

    public MpvEventObserver(MpvPlayer player) {
        this.player = player;
    }

    @Override
    public void eventProperty(String property) {
    }

    @Override
    public void eventProperty(String property, Long value) {
    }

    @Override
    public void eventProperty(String property, Boolean value) {
    }

    @Override
    public void eventProperty(String property, String value) {
    }

    @Override
    public void event(int et, int arg1, int arg2) {
        // Ids without a case fall through the switch and are ignored.
        switch (et) {
            case 7:
                player.updateState(MediaEvent.EVENT_EOF);
                break;
            case 9:
            // Ids 9 and 10 share one branch and both reset the tracks.
            case 10:
                player.resetTracks();
                break;
            case 12:
                player.updateState(MediaEvent.EVENT_PAUSED);
                break;
            case 13:
            // Ids 13 and 21 both report playing.
            case 21:
                player.updateState(MediaEvent.EVENT_PLAYING);
                break;
            case 17:
                player.updateState(MediaEvent.EVENT_GOT_VIDEO_INFO);
                // After video info is reported, a DispatchRunnable holding this observer is posted
                // to the player's handler, so its work runs on that handler's thread rather than
                // mpv's event thread.
                player.handler.post(new DispatchRunnable(this));
                break;
            case 19:
                player.updateState(MediaEvent.EVENT_GOT_INFO);
                break;
            case 20:
                player.updateState(MediaEvent.EVENT_SEEK_COMPLETE);
                break;
        }
    }
}
