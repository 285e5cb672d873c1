package com.telvovia.stbemu.core.db.room;

import unnamed.AppDatabase2;
import unnamed.AppUpdateDao;
import unnamed.AppUpdateNewsDao;
import unnamed.AppUpdateSettingsDao;
import unnamed.ItemDao;
import unnamed.RemoteControlDao;
import unnamed.RemoteControlKeyDaoContract;
import unnamed.SessionRepository;
import unnamed.SettingsDao;

/**
 * The DAO accessors are abstract, so a concrete subclass of this database must supply every one of
 * them.
 */
public abstract class AppDatabase extends AppDatabase2 {

    public abstract AppUpdateDao getAppUpdateDao();

    public ItemDao getItemDao() {
        return getPortalDataDao();
    }

    public SessionRepository getSessionRepository() {
        return getProfileDao();
    }

    public abstract SessionRepository getProfileDao();

    public abstract SettingsDao getSettingsDao();

    public abstract ItemDao getPortalDataDao();

    public abstract RemoteControlKeyDaoContract getRemoteControlKeyDao();

    public abstract RemoteControlDao getRemoteControlDao();

    public abstract AppUpdateNewsDao getAppUpdateNewsDao();

    public abstract AppUpdateSettingsDao getAppUpdateSettingsDao();

    // The callers name some accessors differently; these return the same DAOs.

    public SettingsDao settingsDao() {
        return getSettingsDao();
    }

    /**
     * Reading the settings through this DAO at start-up opens (and on first start creates) the
     * database.
     */
    public SettingsDao prefetch() {
        return getSettingsDao();
    }

    public AppUpdateDao getDao1() {
        return getAppUpdateDao();
    }
}
