package unnamed;

import android.app.Application;
import android.support.v4.media.session.MediaSessionCompat;

import com.telvovia.stbemu.core.player.impl.PlayerManager;

/**
 * The players' media session, named after the app: stop() deactivates it (first), the start of
 * playback activates it (second), making a new one where a stop or an error released the last.
 * The players' events put the title and the playback state into it (DispatchingConsumer kind 1).
 */
public final class ChannelSource implements ActionPair, Playlist {
    public final Application application;
    public final PlayerManager playerManager;
    public final String appName;
    public MediaSessionCompat session;

    public ChannelSource(Application application, PlayerManager playerManager, String appName) {
        this.application = application;
        this.playerManager = playerManager;
        this.appName = appName;
        this.session = new MediaSessionCompat(application, appName);
        new PlaybackEvents(playerManager).events().subscribe(new DispatchingConsumer(this), ErrorHandler2.ERROR_CALLBACK);
    }

    @Override
    public void first() {
        if (session != null) {
            session.setActive(false);
        }
    }

    @Override
    public void second() {
        if (session == null) {
            session = new MediaSessionCompat(application, appName);
        }
        session.setActive(true);
    }
}
