package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * The settings the core (player) component reads: the aspect ratio of the settings row, the
 * active profile's udpxy proxy and stream protocol override, and whether the app is debuggable.
 * As the sink of the player name, it stores the chosen player on the active profile.
 */
public class CoreSettingsStore implements CoreSettings, DataTaskScheduler {
    public final Context context;
    public final StorageSettings settings;
    public final SettingsProvider profiles;
    public final ProfileRepository<Profile> profileRepository;

    public CoreSettingsStore(Context context, StorageSettings settings, SettingsProvider profiles,
            ProfileRepository<Profile> profileRepository) {
        this.context = context;
        this.settings = settings;
        this.profiles = profiles;
        this.profileRepository = profileRepository;
    }

    @Override
    public VideoSurfaceMode getAspectRatio() {
        return settings.getVideoAspectRatio();
    }

    @Override
    public void setAspectRatio(VideoSurfaceMode mode) {
        settings.setVideoAspectRatio(mode);
    }

    @Override
    public boolean isUdpProxyEnabled() {
        return profiles.getActiveProfile().isUdpxyEnabled();
    }

    @Override
    public String getUdpProxyUrl() {
        return profiles.getActiveProfile().getUdpxyUrl();
    }

    @Override
    public String getMulticastScheme() {
        return profiles.getActiveProfile().getOverwriteStreamProtocol();
    }

    @Override
    public boolean isDebug() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public MediaPlayerSink get() {
        return this;
    }

    @Override
    public void setMediaPlayer(String playerName) {
        profileRepository.setString(settings.getProfileId(), "media_player", playerName);
    }
}
