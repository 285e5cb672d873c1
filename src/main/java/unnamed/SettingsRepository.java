/*
 * Backs the storage settings interface with one settings row that is loaded once from the Room
 * database. Getters read the cached object, and setters change it and then write it back through
 * the DAO. The constructor throws when no row exists, so the row has to exist before this
 * repository is created. Profile-scoped key/value calls are passed on to SettingsKeyValues,
 * together with this repository.
 */
package unnamed;

import com.telvovia.stbemu.core.db.room.AppDatabase;

import java.util.Locale;

public class SettingsRepository implements StorageSettings {

    public final SettingsDao settingsDao;
    public Settings2 settings;

    public SettingsRepository(AppDatabase database) {
        settingsDao = database.settingsDao();
        // The row is read only here, so changes written straight through getStore do not show up
        // in the cached settings.
        settings = settingsDao.get();
        if (settings == null) {
            throw new IllegalStateException("Settings not initialized");
        }
    }

    @Override
    public int getControlsDisplayTimeout() {
        return settings.getControlsDisplayTimeout();
    }

    @Override
    public String getTempDirForUpdates() {
        return settings.getTempDirForUpdates();
    }

    @Override
    public int getNetworkCacheSize() {
        return settings.getNetworkCacheSize();
    }

    @Override
    public void setFirstStart(boolean firstStart) {
        settings.setFirstStart(firstStart);
        // Each setter saves the whole cached row, so fields changed on the object returned by
        // getPreferences are stored as well.
        settingsDao.update(settings);
    }

    @Override
    public Locale getAppLocale() {
        String lang = settings.getAppLanguage();

        // An empty language means the system locale; a null value would throw here.
        if (lang.isEmpty()) {
            return Locale.getDefault();
        }

        Locale locale;

        // Only the exact tag zh-TW gives Traditional Chinese; any other tag starting with zh, such
        // as zh-HK, gives Locale.CHINA.
        if ("zh-TW".equals(lang)) {
            locale = Locale.TRADITIONAL_CHINESE;
        } else if (lang.startsWith("zh")) {
            locale = Locale.CHINA;
        } else if ("pt-BR".equals(lang)) {
            locale = new Locale("pt", "BR");
        } else if ("bn-IN".equals(lang) || lang.startsWith("bn")) {
            locale = new Locale("bn", "IN");
        } else {
            // For other tags only the language part is kept, so fr-CA becomes fr and the region is
            // dropped.
            if (lang.contains("-")) {
                lang = lang.substring(0, lang.indexOf('-'));
            }
            locale = new Locale(lang);
        }

        // A stored value of default produces language "default" and falls back to the system
        // locale.
        return "default".equals(locale.getLanguage()) ? Locale.getDefault() : locale;
    }

    @Override
    public boolean isPauseMediaInBackground() {
        return settings.isPauseMediaInBackground();
    }

    @Override
    public void setPreferences(AppPreferences preferences) {
        // The cast throws ClassCastException for any other AppPreferences type; otherwise the
        // given object replaces the cache and is saved.
        settings = (Settings2) preferences;
        settingsDao.update(settings);
    }

    @Override
    public boolean isAlwaysShowOverlayButtons() {
        return settings.isAlwaysShowOverlayButtons();
    }

    @Override
    public boolean isNetworkEnableCache() {
        return settings.isNetworkEnableCache();
    }

    @Override
    public AppPreferences getPreferences() {
        return settings;
    }

    @Override
    public boolean isUseRecommendationService() {
        return settings.isUseRecommendationService();
    }

    @Override
    public boolean isUseMediaSessions() {
        return settings.isUseMediaSessions();
    }

    @Override
    public long getProfileId() {
        return settings.getProfileId();
    }

    @Override
    public boolean isHideNavigationBar() {
        return settings.isHideNavigationBar();
    }

    @Override
    public int getKeyboardType() {
        return settings.getKeyboardType();
    }

    @Override
    public VideoSurfaceMode getVideoAspectRatio() {
        return settings.getVideoAspectRatio();
    }

    @Override
    public int getBrowserScalingMode() {
        return settings.getBrowserScalingMode();
    }

    @Override
    public String getScreenOrientation() {
        return settings.getScreenOrientation();
    }

    @Override
    public SettingsDao getStore() {
        return settingsDao;
    }

    @Override
    public void setNetworkEnableCache(boolean enableCache) {
        settings.setNetworkEnableCache(enableCache);
        settingsDao.update(settings);
    }

    @Override
    public boolean isPipModeOnPause() {
        return settings.isPipModeOnPause();
    }

    @Override
    public int getPrevVersionCode() {
        return settings.getPrevVersionCode();
    }

    @Override
    public int getVersion() {
        return settings.getVersionCode();
    }

    @Override
    public void setTempDirForUpdates(String dir) {
        settings.setTempDirForUpdates(dir);
        settingsDao.update(settings);
    }

    @Override
    public boolean isFirstStart() {
        return settings.isFirstStart();
    }

    @Override
    public void setVideoAspectRatio(VideoSurfaceMode mode) {
        settings.setVideoAspectRatio(mode);
        settingsDao.update(settings);
    }

    @Override
    public void setProfileId(long profileId) {
        settings.setProfileId(profileId);
        // This setter writes only the profile id through a dedicated DAO call and does not save
        // the whole row.
        settingsDao.updateProfileId(profileId);
    }

    @Override
    public void setInt(long profileId, String key, int value) {
        // These helpers get this repository, so they work through its DAO for the given profile.
        SettingsKeyValues.putInt(this, profileId, key, value);
    }

    @Override
    public void setString(long profileId, String key, String value) {
        SettingsKeyValues.putString(this, profileId, key, value);
    }

    @Override
    public Boolean getBoolean(long profileId, String key) {
        return SettingsKeyValues.getBoolean(this, profileId, key);
    }

    @Override
    public Integer getInt(long profileId, String key) {
        return SettingsKeyValues.getInt(this, profileId, key);
    }

    @Override
    public void setBoolean(long profileId, String key, boolean value) {
        SettingsKeyValues.putBoolean(this, profileId, key, value);
    }

    @Override
    public String getString(long profileId, String key) {
        return SettingsKeyValues.getString(this, profileId, key);
    }

}
