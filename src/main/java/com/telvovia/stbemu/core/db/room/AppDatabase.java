package com.telvovia.stbemu.core.db.room;

import unnamed.AppDatabase2;
import unnamed.AppUpdateDao;
import unnamed.ChannelDao;
import unnamed.ItemDao;
import unnamed.LogDao;
import unnamed.PlaylistDao;
import unnamed.ProfileDao;
import unnamed.SessionRepository;
import unnamed.SettingsDao;

/**
 * The DAO accessors are abstract, so a concrete subclass of this database must supply every one of
 * them.
 */
public abstract class AppDatabase extends AppDatabase2 {

    public abstract AppUpdateDao getAppUpdateDao();

    public abstract ChannelDao getChannelDao();

    public abstract PlaylistDao getPlaylistDao();

    public abstract ItemDao getItemDao();

    public abstract SessionRepository getSessionRepository();

    public abstract ProfileDao getProfileDao();

    public abstract LogDao getLogDao();

    public abstract SettingsDao getSettingsDao();
}
