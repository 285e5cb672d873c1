package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.io.Serializable;
import java.util.Objects;

import lombok.Generated;
import lombok.NonNull;

@JsonDeserialize(builder = Settings2.SettingsBuilder.class)
public class Settings2 implements AppPreferences, Serializable {

    public static final long serialVersionUID = 1L;

    @JsonIgnore
    private long id;

    @JsonProperty("app_version_code")
    private int versionCode;

    @JsonProperty("app_prev_version_code")
    private int prevVersionCode;

    @JsonProperty("app_mod_name")
    @NonNull
    private String modName;

    @JsonProperty("is_first_start")
    private boolean isFirstStart;

    @JsonProperty("profile_id")
    private long profileId;

    @JsonProperty("video_aspect_ratio")
    private VideoSurfaceMode videoAspectRatio;

    @JsonProperty("app_language")
    @NonNull
    private String appLanguage;

    @JsonProperty("hide_navigation_bar")
    private boolean hideNavigationBar;

    @JsonProperty("always_show_overlay_buttons")
    private boolean alwaysShowOverlayButtons;

    @JsonProperty("screen_orientation")
    @NonNull
    private String screenOrientation;

    @JsonProperty("controls_display_timeout")
    private int controlsDisplayTimeout;

    @JsonProperty("settings_password_protected")
    private boolean settingsPasswordProtected;

    @JsonProperty("settings_password")
    @NonNull
    private String settingsPassword;

    @JsonProperty("virtual_remote_control")
    public RemoteControl2 remoteControl;

    @JsonProperty("auto_start_on_boot")
    private boolean autoStartOnBoot;

    @JsonProperty("upnp_enabled")
    private boolean upnpEnabled;

    @JsonProperty(value = "pause_media_in_background")
    private boolean pauseMediaInBackground;

    @JsonProperty("network_enable_cache")
    private boolean networkEnableCache;

    @JsonProperty("network_cache_size")
    private int networkCacheSize;

    @JsonProperty("soft_keyboard_im")
    private int softKeyboardIm;

    @JsonProperty("keyboard_type")
    private int keyboardType;

    @JsonProperty("browser_scale_mode")
    private int browserScalingMode;

    @JsonProperty("use_recommendation_service")
    private boolean useRecommendationService;

    @JsonProperty("temp_dir_for_updates")
    @NonNull
    private String tempDirForUpdates; // the temp directory used for storing downloaded updates

    @JsonProperty("pip_mode_on_pause")
    private boolean pipModeOnPause;

    @JsonProperty("use_system_volume_level")
    private boolean useSystemVolumeLevel;

    @JsonProperty("use_media_sessions")
    private boolean useMediaSessions;

    @Generated
    public Settings2(long id, @JsonProperty("app_version_code") int versionCode,
            @JsonProperty("app_prev_version_code") int prevVersionCode,
            @JsonProperty("app_mod_name") @NonNull String modName, @JsonProperty("is_first_start") boolean isFirstStart,
            @JsonProperty("profile_id") long profileId,
            @JsonProperty("video_aspect_ratio") VideoSurfaceMode videoAspectRatio,
            @JsonProperty("app_language") @NonNull String appLanguage,
            @JsonProperty("hide_navigation_bar") boolean hideNavigationBar,
            @JsonProperty("always_show_overlay_buttons") boolean alwaysShowOverlayButtons,
            @JsonProperty("screen_orientation") @NonNull String screenOrientation,
            @JsonProperty("controls_display_timeout") int controlsDisplayTimeout,
            @JsonProperty("settings_password_protected") boolean settingsPasswordProtected,
            @JsonProperty("settings_password") @NonNull String settingsPassword,
            @JsonProperty("virtual_remote_control") RemoteControl2 remoteControl,
            @JsonProperty("auto_start_on_boot") boolean autoStartOnBoot,
            @JsonProperty("upnp_enabled") boolean upnpEnabled,
            @JsonProperty("pause_media_in_background") boolean pauseMediaInBackground,
            @JsonProperty("network_enable_cache") boolean networkEnableCache,
            @JsonProperty("network_cache_size") int networkCacheSize,
            @JsonProperty("soft_keyboard_im") int softKeyboardIm, @JsonProperty("keyboard_type") int keyboardType,
            @JsonProperty("browser_scale_mode") int browserScalingMode,
            @JsonProperty("use_recommendation_service") boolean useRecommendationService,
            @JsonProperty("temp_dir_for_updates") @NonNull String tempDirForUpdates,
            @JsonProperty("pip_mode_on_pause") boolean pipModeOnPause,
            @JsonProperty("use_system_volume_level") boolean useSystemVolumeLevel,
            @JsonProperty("use_media_sessions") boolean useMediaSessions) {
        Objects.requireNonNull(modName, "modName is marked non-null but is null");
        Objects.requireNonNull(videoAspectRatio, "videoAspectRatio is marked non-null but is null");
        Objects.requireNonNull(appLanguage, "appLanguage is marked non-null but is null");
        Objects.requireNonNull(screenOrientation, "screenOrientation is marked non-null but is null");
        Objects.requireNonNull(settingsPassword, "settingsPassword is marked non-null but is null");
        Objects.requireNonNull(tempDirForUpdates, "tempDirForUpdates is marked non-null but is null");
        this.id = id;
        this.versionCode = versionCode;
        this.prevVersionCode = prevVersionCode;
        this.modName = modName;
        this.isFirstStart = isFirstStart;
        this.profileId = profileId;
        this.videoAspectRatio = videoAspectRatio;
        this.appLanguage = appLanguage;
        this.hideNavigationBar = hideNavigationBar;
        this.alwaysShowOverlayButtons = alwaysShowOverlayButtons;
        this.screenOrientation = screenOrientation;
        this.controlsDisplayTimeout = controlsDisplayTimeout;
        this.settingsPasswordProtected = settingsPasswordProtected;
        this.settingsPassword = settingsPassword;
        this.remoteControl = remoteControl;
        this.autoStartOnBoot = autoStartOnBoot;
        this.upnpEnabled = upnpEnabled;
        this.pauseMediaInBackground = pauseMediaInBackground;
        this.networkEnableCache = networkEnableCache;
        this.networkCacheSize = networkCacheSize;
        this.softKeyboardIm = softKeyboardIm;
        this.keyboardType = keyboardType;
        this.browserScalingMode = browserScalingMode;
        this.useRecommendationService = useRecommendationService;
        this.tempDirForUpdates = tempDirForUpdates;
        this.pipModeOnPause = pipModeOnPause;
        this.useSystemVolumeLevel = useSystemVolumeLevel;
        this.useMediaSessions = useMediaSessions;
    }

    @Generated
    public Settings2() {}

    @Generated
    public long getId() {
        return id;
    }

    @Override
    @Generated
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Settings2)) {
            return false;
        }
        Settings2 other = (Settings2) o;
        if (id != other.id) {
            return false;
        }
        if (getVersionCode() != other.getVersionCode()) {
            return false;
        }
        if (getPrevVersionCode() != other.getPrevVersionCode()) {
            return false;
        }
        if (isFirstStart() != other.isFirstStart()) {
            return false;
        }
        if (getProfileId() != other.getProfileId()) {
            return false;
        }
        if (isHideNavigationBar() != other.isHideNavigationBar()) {
            return false;
        }
        if (isAlwaysShowOverlayButtons() != other.isAlwaysShowOverlayButtons()) {
            return false;
        }
        if (getControlsDisplayTimeout() != other.getControlsDisplayTimeout()) {
            return false;
        }
        if (isSettingsPasswordProtected() != other.isSettingsPasswordProtected()) {
            return false;
        }
        if (isAutoStartOnBoot() != other.isAutoStartOnBoot()) {
            return false;
        }
        if (isUpnpEnabled() != other.isUpnpEnabled()) {
            return false;
        }
        if (isPauseMediaInBackground() != other.isPauseMediaInBackground()) {
            return false;
        }
        if (isNetworkEnableCache() != other.isNetworkEnableCache()) {
            return false;
        }
        if (getNetworkCacheSize() != other.getNetworkCacheSize()) {
            return false;
        }
        if (getSoftKeyboardIm() != other.getSoftKeyboardIm()) {
            return false;
        }
        if (getKeyboardType() != other.getKeyboardType()) {
            return false;
        }
        if (getBrowserScalingMode() != other.getBrowserScalingMode()) {
            return false;
        }
        if (isUseRecommendationService() != other.isUseRecommendationService()) {
            return false;
        }
        if (isPipModeOnPause() != other.isPipModeOnPause()) {
            return false;
        }
        if (isUseSystemVolumeLevel() != other.isUseSystemVolumeLevel()) {
            return false;
        }
        if (isUseMediaSessions() != other.isUseMediaSessions()) {
            return false;
        }
        if (!Objects.equals(getModName(), other.getModName())) {
            return false;
        }
        if (!Objects.equals(getVideoAspectRatio(), other.getVideoAspectRatio())) {
            return false;
        }
        if (!Objects.equals(getAppLanguage(), other.getAppLanguage())) {
            return false;
        }
        if (!Objects.equals(getScreenOrientation(), other.getScreenOrientation())) {
            return false;
        }
        if (!Objects.equals(getSettingsPassword(), other.getSettingsPassword())) {
            return false;
        }
        if (!Objects.equals(getRemoteControl(), other.getRemoteControl())) {
            return false;
        }
        return Objects.equals(getTempDirForUpdates(), other.getTempDirForUpdates());
    }

    @Override
    @Generated
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        result = result * prime + (int) (id >>> 32 ^ id);
        result = result * prime + getVersionCode();
        result = result * prime + getPrevVersionCode();
        result = result * prime + (isFirstStart() ? 79 : 97);
        long profileId = getProfileId();
        result = result * prime + (int) (profileId >>> 32 ^ profileId);
        result = result * prime + (isHideNavigationBar() ? 79 : 97);
        result = result * prime + (isAlwaysShowOverlayButtons() ? 79 : 97);
        result = result * prime + getControlsDisplayTimeout();
        result = result * prime + (isSettingsPasswordProtected() ? 79 : 97);
        result = result * prime + (isAutoStartOnBoot() ? 79 : 97);
        result = result * prime + (isUpnpEnabled() ? 79 : 97);
        result = result * prime + (isPauseMediaInBackground() ? 79 : 97);
        result = result * prime + (isNetworkEnableCache() ? 79 : 97);
        result = result * prime + getNetworkCacheSize();
        result = result * prime + getSoftKeyboardIm();
        result = result * prime + getKeyboardType();
        result = result * prime + getBrowserScalingMode();
        result = result * prime + (isUseRecommendationService() ? 79 : 97);
        result = result * prime + (isPipModeOnPause() ? 79 : 97);
        result = result * prime + (isUseSystemVolumeLevel() ? 79 : 97);
        result = result * prime + (isUseMediaSessions() ? 79 : 97);
        String modName = getModName();
        result = result * prime + (modName == null ? 43 : modName.hashCode());
        VideoSurfaceMode videoAspectRatio = getVideoAspectRatio();
        result = result * prime + (videoAspectRatio == null ? 43 : videoAspectRatio.hashCode());
        String appLanguage = getAppLanguage();
        result = result * prime + (appLanguage == null ? 43 : appLanguage.hashCode());
        String screenOrientation = getScreenOrientation();
        result = result * prime + (screenOrientation == null ? 43 : screenOrientation.hashCode());
        String settingsPassword = getSettingsPassword();
        result = result * prime + (settingsPassword == null ? 43 : settingsPassword.hashCode());
        RemoteControl2 remoteControl = getRemoteControl();
        result = result * prime + (remoteControl == null ? 43 : remoteControl.hashCode());
        String tempDirForUpdates = getTempDirForUpdates();
        result = result * prime + (tempDirForUpdates == null ? 43 : tempDirForUpdates.hashCode());
        return result;
    }

    @Override
    @Generated
    public String toString() {
        return StringBuilderFactory.create("Settings(id=").append(id).append(", versionCode=").append(getVersionCode())
                .append(", prevVersionCode=").append(getPrevVersionCode()).append(", modName=").append(getModName())
                .append(", isFirstStart=").append(isFirstStart()).append(", profileId=").append(getProfileId())
                .append(", videoAspectRatio=").append(getVideoAspectRatio()).append(", appLanguage=")
                .append(getAppLanguage()).append(", hideNavigationBar=").append(isHideNavigationBar())
                .append(", alwaysShowOverlayButtons=").append(isAlwaysShowOverlayButtons())
                .append(", screenOrientation=").append(getScreenOrientation()).append(", controlsDisplayTimeout=")
                .append(getControlsDisplayTimeout()).append(", settingsPasswordProtected=")
                .append(isSettingsPasswordProtected()).append(", settingsPassword=").append(getSettingsPassword())
                .append(", remoteControl=").append(getRemoteControl()).append(", autoStartOnBoot=")
                .append(isAutoStartOnBoot()).append(", upnpEnabled=").append(isUpnpEnabled())
                .append(", pauseMediaInBackground=").append(isPauseMediaInBackground()).append(", networkEnableCache=")
                .append(isNetworkEnableCache()).append(", networkCacheSize=").append(getNetworkCacheSize())
                .append(", softKeyboardIm=").append(getSoftKeyboardIm()).append(", keyboardType=")
                .append(getKeyboardType()).append(", browserScalingMode=").append(getBrowserScalingMode())
                .append(", useRecommendationService=").append(isUseRecommendationService())
                .append(", tempDirForUpdates=").append(getTempDirForUpdates()).append(", pipModeOnPause=")
                .append(isPipModeOnPause()).append(", useSystemVolumeLevel=").append(isUseSystemVolumeLevel())
                .append(", useMediaSessions=").append(isUseMediaSessions()).append(")").toString();
    }

    @Override
    @JsonProperty("app_language")
    @Generated
    @NonNull
    public String getAppLanguage() {
        return appLanguage;
    }

    @JsonProperty("browser_scale_mode")
    @Generated
    public int getBrowserScalingMode() {
        return browserScalingMode;
    }

    @JsonProperty("controls_display_timeout")
    @Generated
    public int getControlsDisplayTimeout() {
        return controlsDisplayTimeout;
    }

    @JsonProperty("keyboard_type")
    @Generated
    public int getKeyboardType() {
        return keyboardType;
    }

    @JsonProperty("app_mod_name")
    @Generated
    @NonNull
    public String getModName() {
        return modName;
    }

    @JsonProperty("network_cache_size")
    @Generated
    public int getNetworkCacheSize() {
        return networkCacheSize;
    }

    @JsonProperty("app_prev_version_code")
    @Generated
    public int getPrevVersionCode() {
        return prevVersionCode;
    }

    @JsonProperty("profile_id")
    @Generated
    public long getProfileId() {
        return profileId;
    }

    @JsonProperty("virtual_remote_control")
    @Generated
    public RemoteControl2 getRemoteControl() {
        return remoteControl;
    }

    @JsonProperty("screen_orientation")
    @Generated
    @NonNull
    public String getScreenOrientation() {
        return screenOrientation;
    }

    @JsonProperty("settings_password")
    @Generated
    @NonNull
    public String getSettingsPassword() {
        return settingsPassword;
    }

    @JsonProperty("soft_keyboard_im")
    @Generated
    public int getSoftKeyboardIm() {
        return softKeyboardIm;
    }

    @JsonProperty("temp_dir_for_updates")
    @Generated
    @NonNull
    public String getTempDirForUpdates() {
        return tempDirForUpdates;
    }

    @JsonProperty("app_version_code")
    @Generated
    public int getVersionCode() {
        return versionCode;
    }

    @JsonProperty("video_aspect_ratio")
    @Generated
    public VideoSurfaceMode getVideoAspectRatio() {
        return videoAspectRatio;
    }

    @JsonProperty("always_show_overlay_buttons")
    @Generated
    public boolean isAlwaysShowOverlayButtons() {
        return alwaysShowOverlayButtons;
    }

    @JsonProperty("auto_start_on_boot")
    @Generated
    public boolean isAutoStartOnBoot() {
        return autoStartOnBoot;
    }

    @JsonProperty("is_first_start")
    @Generated
    public boolean isFirstStart() {
        return isFirstStart;
    }

    @JsonProperty("hide_navigation_bar")
    @Generated
    public boolean isHideNavigationBar() {
        return hideNavigationBar;
    }

    @JsonProperty("network_enable_cache")
    @Generated
    public boolean isNetworkEnableCache() {
        return networkEnableCache;
    }

    @JsonProperty("pause_media_in_background")
    @Generated
    public boolean isPauseMediaInBackground() {
        return pauseMediaInBackground;
    }

    @JsonProperty("pip_mode_on_pause")
    @Generated
    public boolean isPipModeOnPause() {
        return pipModeOnPause;
    }

    @JsonProperty("settings_password_protected")
    @Generated
    public boolean isSettingsPasswordProtected() {
        return settingsPasswordProtected;
    }

    @JsonProperty("upnp_enabled")
    @Generated
    public boolean isUpnpEnabled() {
        return upnpEnabled;
    }

    @JsonProperty("use_media_sessions")
    @Generated
    public boolean isUseMediaSessions() {
        return useMediaSessions;
    }

    @JsonProperty("use_recommendation_service")
    @Generated
    public boolean isUseRecommendationService() {
        return useRecommendationService;
    }

    @JsonProperty("use_system_volume_level")
    @Generated
    public boolean isUseSystemVolumeLevel() {
        return useSystemVolumeLevel;
    }

    @JsonProperty("always_show_overlay_buttons")
    @Generated
    public void setAlwaysShowOverlayButtons(@JsonProperty("always_show_overlay_buttons") boolean alwaysShowOverlayButtons) {
        this.alwaysShowOverlayButtons = alwaysShowOverlayButtons;
    }

    @JsonProperty("app_language")
    @Generated
    public void setAppLanguage(@JsonProperty("app_language") @NonNull String appLanguage) {
        Objects.requireNonNull(appLanguage, "appLanguage is marked non-null but is null");
        this.appLanguage = appLanguage;
    }

    @JsonProperty("auto_start_on_boot")
    @Generated
    public void setAutoStartOnBoot(@JsonProperty("auto_start_on_boot") boolean autoStartOnBoot) {
        this.autoStartOnBoot = autoStartOnBoot;
    }

    @JsonProperty("browser_scale_mode")
    @Generated
    public void setBrowserScalingMode(@JsonProperty("browser_scale_mode") int browserScalingMode) {
        this.browserScalingMode = browserScalingMode;
    }

    @JsonProperty("controls_display_timeout")
    @Generated
    public void setControlsDisplayTimeout(@JsonProperty("controls_display_timeout") int controlsDisplayTimeout) {
        this.controlsDisplayTimeout = controlsDisplayTimeout;
    }

    @JsonProperty("is_first_start")
    @Generated
    public void setFirstStart(@JsonProperty("is_first_start") boolean isFirstStart) {
        this.isFirstStart = isFirstStart;
    }

    @JsonProperty("hide_navigation_bar")
    @Generated
    public void setHideNavigationBar(@JsonProperty("hide_navigation_bar") boolean hideNavigationBar) {
        this.hideNavigationBar = hideNavigationBar;
    }

    @JsonIgnore
    @Generated
    public void setId(long id) {
        this.id = id;
    }

    @JsonProperty("keyboard_type")
    @Generated
    public void setKeyboardType(@JsonProperty("keyboard_type") int keyboardType) {
        this.keyboardType = keyboardType;
    }

    @JsonProperty("app_mod_name")
    @Generated
    public void setModName(@JsonProperty("app_mod_name") @NonNull String modName) {
        Objects.requireNonNull(modName, "modName is marked non-null but is null");
        this.modName = modName;
    }

    @JsonProperty("network_cache_size")
    @Generated
    public void setNetworkCacheSize(@JsonProperty("network_cache_size") int networkCacheSize) {
        this.networkCacheSize = networkCacheSize;
    }

    @JsonProperty("network_enable_cache")
    @Generated
    public void setNetworkEnableCache(@JsonProperty("network_enable_cache") boolean networkEnableCache) {
        this.networkEnableCache = networkEnableCache;
    }

    @JsonProperty("pause_media_in_background")
    @Generated
    public void setPauseMediaInBackground(@JsonProperty("pause_media_in_background") boolean pauseMediaInBackground) {
        this.pauseMediaInBackground = pauseMediaInBackground;
    }

    @JsonProperty("pip_mode_on_pause")
    @Generated
    public void setPipModeOnPause(@JsonProperty("pip_mode_on_pause") boolean pipModeOnPause) {
        this.pipModeOnPause = pipModeOnPause;
    }

    @JsonProperty("app_prev_version_code")
    @Generated
    public void setPrevVersionCode(@JsonProperty("app_prev_version_code") int prevVersionCode) {
        this.prevVersionCode = prevVersionCode;
    }

    @JsonProperty("profile_id")
    @Generated
    public void setProfileId(@JsonProperty("profile_id") long profileId) {
        this.profileId = profileId;
    }

    @JsonProperty("virtual_remote_control")
    @Generated
    public void setRemoteControl(@JsonProperty("virtual_remote_control") RemoteControl2 remoteControl) {
        this.remoteControl = remoteControl;
    }

    @JsonProperty("screen_orientation")
    @Generated
    public void setScreenOrientation(@JsonProperty("screen_orientation") @NonNull String screenOrientation) {
        Objects.requireNonNull(screenOrientation, "screenOrientation is marked non-null but is null");
        this.screenOrientation = screenOrientation;
    }

    @JsonProperty("settings_password")
    @Generated
    public void setSettingsPassword(@JsonProperty("settings_password") @NonNull String settingsPassword) {
        Objects.requireNonNull(settingsPassword, "settingsPassword is marked non-null but is null");
        this.settingsPassword = settingsPassword;
    }

    @JsonProperty("settings_password_protected")
    @Generated
    public void setSettingsPasswordProtected(@JsonProperty("settings_password_protected") boolean settingsPasswordProtected) {
        this.settingsPasswordProtected = settingsPasswordProtected;
    }

    @JsonProperty("soft_keyboard_im")
    @Generated
    public void setSoftKeyboardIm(@JsonProperty("soft_keyboard_im") int softKeyboardIm) {
        this.softKeyboardIm = softKeyboardIm;
    }

    @JsonProperty("temp_dir_for_updates")
    @Generated
    public void setTempDirForUpdates(@JsonProperty("temp_dir_for_updates") @NonNull String tempDirForUpdates) {
        Objects.requireNonNull(tempDirForUpdates, "tempDirForUpdates is marked non-null but is null");
        this.tempDirForUpdates = tempDirForUpdates;
    }

    @JsonProperty("upnp_enabled")
    @Generated
    public void setUpnpEnabled(@JsonProperty("upnp_enabled") boolean upnpEnabled) {
        this.upnpEnabled = upnpEnabled;
    }

    @JsonProperty("use_media_sessions")
    @Generated
    public void setUseMediaSessions(@JsonProperty("use_media_sessions") boolean useMediaSessions) {
        this.useMediaSessions = useMediaSessions;
    }

    @JsonProperty("use_recommendation_service")
    @Generated
    public void setUseRecommendationService(@JsonProperty("use_recommendation_service") boolean useRecommendationService) {
        this.useRecommendationService = useRecommendationService;
    }

    @JsonProperty("use_system_volume_level")
    @Generated
    public void setUseSystemVolumeLevel(@JsonProperty("use_system_volume_level") boolean useSystemVolumeLevel) {
        this.useSystemVolumeLevel = useSystemVolumeLevel;
    }

    @JsonProperty("app_version_code")
    @Generated
    public void setVersionCode(@JsonProperty("app_version_code") int versionCode) {
        this.versionCode = versionCode;
    }

    @JsonProperty("video_aspect_ratio")
    @Generated
    public void setVideoAspectRatio(@JsonProperty("video_aspect_ratio") VideoSurfaceMode videoAspectRatio) {
        Objects.requireNonNull(videoAspectRatio, "videoAspectRatio is marked non-null but is null");
        this.videoAspectRatio = videoAspectRatio;
    }

    @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
    @Generated
    public static class SettingsBuilder {
        @Generated
        public boolean useSystemVolumeLevel;
        @Generated
        public boolean useMediaSessions;
        @Generated
        public long id;
        @Generated
        public int versionCode;
        @Generated
        public int prevVersionCode;
        @Generated
        public String modName;
        @Generated
        public boolean isFirstStart;
        @Generated
        public long profileId;
        @Generated
        public VideoSurfaceMode videoAspectRatio;
        @Generated
        public String appLanguage;
        @Generated
        public boolean hideNavigationBar;
        @Generated
        public boolean alwaysShowOverlayButtons;
        @Generated
        public String screenOrientation;
        @Generated
        public int controlsDisplayTimeout;
        @Generated
        public boolean settingsPasswordProtected;
        @Generated
        public String settingsPassword;
        @Generated
        public RemoteControl2 remoteControl;
        @Generated
        public boolean autoStartOnBoot;
        @Generated
        public boolean upnpEnabled;
        @Generated
        public boolean pauseMediaInBackground;
        @Generated
        public boolean networkEnableCache;
        @Generated
        public int networkCacheSize;
        @Generated
        public int softKeyboardIm;
        @Generated
        public int keyboardType;
        @Generated
        public int browserScalingMode;
        @Generated
        public boolean useRecommendationService;
        @Generated
        public String tempDirForUpdates;
        @Generated
        public boolean pipModeOnPause;

        @Generated
        public SettingsBuilder() {}

        @JsonProperty("always_show_overlay_buttons")
        @Generated
        public SettingsBuilder alwaysShowOverlayButtons(@JsonProperty("always_show_overlay_buttons") boolean alwaysShowOverlayButtons) {
            this.alwaysShowOverlayButtons = alwaysShowOverlayButtons;
            return this;
        }

        @JsonProperty("app_language")
        @Generated
        public SettingsBuilder appLanguage(@JsonProperty("app_language") @NonNull String appLanguage) {
            Objects.requireNonNull(appLanguage, "appLanguage is marked non-null but is null");
            this.appLanguage = appLanguage;
            return this;
        }

        @JsonProperty("auto_start_on_boot")
        @Generated
        public SettingsBuilder autoStartOnBoot(@JsonProperty("auto_start_on_boot") boolean autoStartOnBoot) {
            this.autoStartOnBoot = autoStartOnBoot;
            return this;
        }

        @JsonProperty("browser_scale_mode")
        @Generated
        public SettingsBuilder browserScalingMode(@JsonProperty("browser_scale_mode") int browserScalingMode) {
            this.browserScalingMode = browserScalingMode;
            return this;
        }

        @Generated
        public Settings2 build() {
            return new Settings2(id, versionCode, prevVersionCode, modName, isFirstStart, profileId, videoAspectRatio,
                    appLanguage, hideNavigationBar, alwaysShowOverlayButtons, screenOrientation,
                    controlsDisplayTimeout, settingsPasswordProtected, settingsPassword, remoteControl,
                    autoStartOnBoot, upnpEnabled, pauseMediaInBackground, networkEnableCache, networkCacheSize,
                    softKeyboardIm, keyboardType, browserScalingMode, useRecommendationService, tempDirForUpdates,
                    pipModeOnPause, useSystemVolumeLevel, useMediaSessions);
        }

        @JsonProperty("controls_display_timeout")
        @Generated
        public SettingsBuilder controlsDisplayTimeout(@JsonProperty("controls_display_timeout") int controlsDisplayTimeout) {
            this.controlsDisplayTimeout = controlsDisplayTimeout;
            return this;
        }

        @JsonProperty("hide_navigation_bar")
        @Generated
        public SettingsBuilder hideNavigationBar(@JsonProperty("hide_navigation_bar") boolean hideNavigationBar) {
            this.hideNavigationBar = hideNavigationBar;
            return this;
        }

        @JsonIgnore
        @Generated
        public SettingsBuilder id(long id) {
            this.id = id;
            return this;
        }

        @JsonProperty("is_first_start")
        @Generated
        public SettingsBuilder isFirstStart(@JsonProperty("is_first_start") boolean isFirstStart) {
            this.isFirstStart = isFirstStart;
            return this;
        }

        @JsonProperty("keyboard_type")
        @Generated
        public SettingsBuilder keyboardType(@JsonProperty("keyboard_type") int keyboardType) {
            this.keyboardType = keyboardType;
            return this;
        }

        @JsonProperty("app_mod_name")
        @Generated
        public SettingsBuilder modName(@JsonProperty("app_mod_name") @NonNull String modName) {
            Objects.requireNonNull(modName, "modName is marked non-null but is null");
            this.modName = modName;
            return this;
        }

        @JsonProperty("network_cache_size")
        @Generated
        public SettingsBuilder networkCacheSize(@JsonProperty("network_cache_size") int networkCacheSize) {
            this.networkCacheSize = networkCacheSize;
            return this;
        }

        @JsonProperty("network_enable_cache")
        @Generated
        public SettingsBuilder networkEnableCache(@JsonProperty("network_enable_cache") boolean networkEnableCache) {
            this.networkEnableCache = networkEnableCache;
            return this;
        }

        @JsonProperty("pause_media_in_background")
        @Generated
        public SettingsBuilder pauseMediaInBackground(@JsonProperty("pause_media_in_background") boolean pauseMediaInBackground) {
            this.pauseMediaInBackground = pauseMediaInBackground;
            return this;
        }

        @JsonProperty("pip_mode_on_pause")
        @Generated
        public SettingsBuilder pipModeOnPause(@JsonProperty("pip_mode_on_pause") boolean pipModeOnPause) {
            this.pipModeOnPause = pipModeOnPause;
            return this;
        }

        @JsonProperty("app_prev_version_code")
        @Generated
        public SettingsBuilder prevVersionCode(@JsonProperty("app_prev_version_code") int prevVersionCode) {
            this.prevVersionCode = prevVersionCode;
            return this;
        }

        @JsonProperty("profile_id")
        @Generated
        public SettingsBuilder profileId(@JsonProperty("profile_id") long profileId) {
            this.profileId = profileId;
            return this;
        }

        @JsonProperty("virtual_remote_control")
        @Generated
        public SettingsBuilder remoteControl(@JsonProperty("virtual_remote_control") RemoteControl2 remoteControl) {
            this.remoteControl = remoteControl;
            return this;
        }

        @JsonProperty("screen_orientation")
        @Generated
        public SettingsBuilder screenOrientation(@JsonProperty("screen_orientation") @NonNull String screenOrientation) {
            Objects.requireNonNull(screenOrientation, "screenOrientation is marked non-null but is null");
            this.screenOrientation = screenOrientation;
            return this;
        }

        @JsonProperty("settings_password")
        @Generated
        public SettingsBuilder settingsPassword(@JsonProperty("settings_password") @NonNull String settingsPassword) {
            Objects.requireNonNull(settingsPassword, "settingsPassword is marked non-null but is null");
            this.settingsPassword = settingsPassword;
            return this;
        }

        @JsonProperty("settings_password_protected")
        @Generated
        public SettingsBuilder settingsPasswordProtected(@JsonProperty("settings_password_protected") boolean settingsPasswordProtected) {
            this.settingsPasswordProtected = settingsPasswordProtected;
            return this;
        }

        @JsonProperty("soft_keyboard_im")
        @Generated
        public SettingsBuilder softKeyboardIm(@JsonProperty("soft_keyboard_im") int softKeyboardIm) {
            this.softKeyboardIm = softKeyboardIm;
            return this;
        }

        @JsonProperty("temp_dir_for_updates")
        @Generated
        public SettingsBuilder tempDirForUpdates(@JsonProperty("temp_dir_for_updates") @NonNull String tempDirForUpdates) {
            Objects.requireNonNull(tempDirForUpdates, "tempDirForUpdates is marked non-null but is null");
            this.tempDirForUpdates = tempDirForUpdates;
            return this;
        }

        @Override
        @Generated
        public String toString() {
            return StringBuilderJoiner.finish(StringBuilderFactory.create("Settings.SettingsBuilder(id=").append(id)
                    .append(", versionCode=").append(versionCode)
                    .append(", prevVersionCode=").append(prevVersionCode).append(", modName=").append(modName)
                    .append(", isFirstStart=").append(isFirstStart).append(", profileId=").append(profileId)
                    .append(", videoAspectRatio=").append(videoAspectRatio)
                    .append(", appLanguage=").append(appLanguage).append(", hideNavigationBar=").append(hideNavigationBar)
                    .append(", alwaysShowOverlayButtons=").append(alwaysShowOverlayButtons)
                    .append(", screenOrientation=").append(screenOrientation)
                    .append(", controlsDisplayTimeout=").append(controlsDisplayTimeout)
                    .append(", settingsPasswordProtected=").append(settingsPasswordProtected)
                    .append(", settingsPassword=").append(settingsPassword).append(", remoteControl=").append(remoteControl)
                    .append(", autoStartOnBoot=").append(autoStartOnBoot).append(", upnpEnabled=").append(upnpEnabled)
                    .append(", pauseMediaInBackground=").append(pauseMediaInBackground)
                    .append(", networkEnableCache=").append(networkEnableCache)
                    .append(", networkCacheSize=").append(networkCacheSize).append(", softKeyboardIm=").append(softKeyboardIm)
                    .append(", keyboardType=").append(keyboardType).append(", browserScalingMode=").append(browserScalingMode)
                    .append(", useRecommendationService=").append(useRecommendationService)
                    .append(", tempDirForUpdates=").append(tempDirForUpdates)
                    .append(", pipModeOnPause=").append(pipModeOnPause)
                    .append(", useSystemVolumeLevel=").append(useSystemVolumeLevel)
                    .append(", useMediaSessions="), useMediaSessions, ")");
        }

        @JsonProperty("upnp_enabled")
        @Generated
        public SettingsBuilder upnpEnabled(@JsonProperty("upnp_enabled") boolean upnpEnabled) {
            this.upnpEnabled = upnpEnabled;
            return this;
        }

        @JsonProperty("use_media_sessions")
        @Generated
        public SettingsBuilder useMediaSessions(@JsonProperty("use_media_sessions") boolean useMediaSessions) {
            this.useMediaSessions = useMediaSessions;
            return this;
        }

        @JsonProperty("use_recommendation_service")
        @Generated
        public SettingsBuilder useRecommendationService(@JsonProperty("use_recommendation_service") boolean useRecommendationService) {
            this.useRecommendationService = useRecommendationService;
            return this;
        }

        @JsonProperty("use_system_volume_level")
        @Generated
        public SettingsBuilder useSystemVolumeLevel(@JsonProperty("use_system_volume_level") boolean useSystemVolumeLevel) {
            this.useSystemVolumeLevel = useSystemVolumeLevel;
            return this;
        }

        @JsonProperty("app_version_code")
        @Generated
        public SettingsBuilder versionCode(@JsonProperty("app_version_code") int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        @JsonProperty("video_aspect_ratio")
        @Generated
        public SettingsBuilder videoAspectRatio(@JsonProperty("video_aspect_ratio") VideoSurfaceMode videoAspectRatio) {
            this.videoAspectRatio = videoAspectRatio;
            return this;
        }
    }
}
