package unnamed;

import android.app.Application;
import android.support.v4.media.session.MediaSessionCompat;

import com.telvovia.stbemu.core.player.impl.PlayerManager;

/**
 * The players' media session, named after the app: stop() deactivates it (first), the start of
 * playback activates it (second).
 */
public final class ChannelSource implements ActionPair, Playlist {
    public final PlayerManager playerManager;
    public MediaSessionCompat session;

    public ChannelSource(Application application, PlayerManager playerManager, String appName) {
        this.playerManager = playerManager;
        this.session = new MediaSessionCompat(application, appName);
    }

    @Override
    public void first() {
        session.setActive(false);
    }

    @Override
    public void second() {
        session.setActive(true);
    }
}
