package unnamed;

import com.telvovia.stbemu.core.db.room.AppDatabase;

/**
 * The update check schedule in the app_update_settings row: whether updates are checked
 * automatically, when they were last checked (the timestamp) and when they are checked next (the
 * expiry).
 */
public class UpdateCheckSchedule implements TimedToggle<AppUpdateSettings> {
    public final AppUpdateSettingsDao dao;

    public UpdateCheckSchedule(AppDatabase database) {
        this.dao = database.getAppUpdateSettingsDao();
    }

    @Override
    public boolean isActive() {
        return dao.get().isAutoCheckUpdates();
    }

    @Override
    public void setActive(boolean active) {
        AppUpdateSettings settings = dao.get();
        settings.setAutoCheckUpdates(active);
        dao.update(settings);
    }

    /**
     * Sets the flag when it differs; returns whether it changed.
     */
    @Override
    public boolean trySetActive(boolean active) {
        if (isActive() == active) {
            return false;
        }
        setActive(active);
        return true;
    }

    @Override
    public long getTimestamp() {
        return dao.get().getLastCheckedAt();
    }

    @Override
    public void setTimestamp(long timestamp) {
        AppUpdateSettings settings = dao.get();
        settings.setLastCheckedAt(timestamp);
        dao.update(settings);
    }

    @Override
    public void setExpiry(long expiry) {
        AppUpdateSettings settings = dao.get();
        settings.setNextCheckAt(expiry);
        dao.update(settings);
    }
}
