package unnamed;

import java.util.Locale;

/**
 * The app-wide settings (the settings row), as SettingsRepository keeps them. Each setter writes
 * the row back at once. The typed getters and setters by id and column name go through getStore;
 * their bodies are in SettingsKeyValues.
 */
public interface StorageSettings {

    int getControlsDisplayTimeout();

    String getTempDirForUpdates();

    int getNetworkCacheSize();

    void setFirstStart(boolean firstStart);

    Locale getAppLocale();

    boolean isPauseMediaInBackground();

    void setPreferences(AppPreferences preferences);

    boolean isAlwaysShowOverlayButtons();

    boolean isNetworkEnableCache();

    AppPreferences getPreferences();

    boolean isUseRecommendationService();

    boolean isUseMediaSessions();

    long getProfileId();

    boolean isHideNavigationBar();

    int getKeyboardType();

    VideoSurfaceMode getVideoAspectRatio();

    int getBrowserScalingMode();

    String getScreenOrientation();

    SettingsDao getStore();

    void setNetworkEnableCache(boolean enableCache);

    boolean isPipModeOnPause();

    int getPrevVersionCode();

    /** The version code of the app that wrote the settings. */
    int getVersion();

    void setTempDirForUpdates(String dir);

    boolean isFirstStart();

    void setVideoAspectRatio(VideoSurfaceMode mode);

    void setProfileId(long profileId);

    void setInt(long profileId, String key, int value);

    void setString(long profileId, String key, String value);

    Boolean getBoolean(long profileId, String key);

    Integer getInt(long profileId, String key);

    void setBoolean(long profileId, String key, boolean value);

    String getString(long profileId, String key);

    /** The controls display timeout, in milliseconds. */
    default int getOverlayDelay() {
        return getControlsDisplayTimeout();
    }

    default VideoSurfaceMode getAspectRatio() {
        return getVideoAspectRatio();
    }

    default void saveAspectRatio(VideoSurfaceMode mode) {
        setVideoAspectRatio(mode);
    }

    /** No setting row column holds a mouse pointer choice, so the pointer stays off. */
    default boolean isMousePointerEnabled() {
        return false;
    }
}
