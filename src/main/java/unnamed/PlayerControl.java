package unnamed;

import android.app.Activity;

import com.jassa007.eureka.iptv.R;

/**
 * The main screen's hold on the players: gives them the screen's video container when it comes to
 * the front, and stops the current one when it goes to the background.
 */
public class PlayerControl {
    public final ScreenHost players;

    public PlayerControl(ScreenHost players) {
        this.players = players;
    }

    public void attach(Activity activity) {
        players.setVideoContainer(activity.findViewById(R.id.video_container));
    }

    public void stop() {
        players.getCurrent().stop();
    }
}
