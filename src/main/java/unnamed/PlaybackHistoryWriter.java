package unnamed;

import com.telvovia.stbemu.core.db.room.AppDatabase;

public class PlaybackHistoryWriter implements MediaPlayerStore
{
    public final SettingsDao settingsDao;
    public final SessionRepository profileDao;

    public PlaybackHistoryWriter(final AppDatabase appDatabase) {
        this.settingsDao = appDatabase.getSettingsDao();
        this.profileDao = appDatabase.getProfileDao();
    }

    /**
     * Writes v to the profile whose id settingsDao reports now. The lookup and the update are two
     * separate calls.
     */
    @Override
    public void setMediaPlayer(final String v) {
        final long id = this.settingsDao.getProfileId();
        this.profileDao.setMediaPlayer(id, v);
    }
}
