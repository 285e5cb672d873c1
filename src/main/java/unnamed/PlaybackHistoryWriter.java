package unnamed;

import com.telvovia.stbemu.core.db.room.AppDatabase;

public class PlaybackHistoryWriter implements MediaPlayerStore
{
    public final SettingsDao playbackDao;
    public final SessionRepository historyDao;

    public PlaybackHistoryWriter(final AppDatabase appDatabase) {
        this.playbackDao = appDatabase.getDao8();
        this.historyDao = appDatabase.getDao5();
    }

    /**
     * Writes v to the row whose id playbackDao reports now. The lookup and the update are two
     * separate calls.
     */
    @Override
    public void setMediaPlayer(final String v) {
        final long id = this.playbackDao.getProfileId();
        this.historyDao.updateValue(id, v);
    }
}
