package unnamed;

import com.telvovia.stbemu.gui.menu.AspectRatioActionProvider;
import com.telvovia.stbemu.gui.menu.AudioLanguageActionProvider;
import com.telvovia.stbemu.gui.menu.MediaPlayerActionProvider;
import com.telvovia.stbemu.gui.menu.ProfileListActionProvider;
import com.telvovia.stbemu.gui.menu.SubtitleLanguageActionProvider;

/**
 * Fills the fields of the main screen's menu action providers, which the menu inflater creates by
 * class name. component is set by the main screen once these parts exist, before its menu is
 * inflated.
 */
public final class Injector {
    public static Injector component;

    public final StorageSettings settings;
    public final ProfileRepository<Profile> profiles;
    public final SettingsProvider config;
    public final ScreenHost playerManager;
    public final PortalManager portalManager;
    public final GuiManager guiManager;

    public Injector(StorageSettings settings, ProfileRepository<Profile> profiles, SettingsProvider config,
                    ScreenHost playerManager, PortalManager portalManager, GuiManager guiManager) {
        this.settings = settings;
        this.profiles = profiles;
        this.config = config;
        this.playerManager = playerManager;
        this.portalManager = portalManager;
        this.guiManager = guiManager;
    }

    public void inject(AspectRatioActionProvider provider) {
        provider.settingsRepository = settings;
        provider.playerManager = playerManager;
    }

    public void injectAudioLanguageProvider(AudioLanguageActionProvider provider) {
        provider.mediaPlayerHelper = playerManager;
    }

    public void injectSubtitleLanguageProvider(SubtitleLanguageActionProvider provider) {
        provider.mediaPlayerHelper = playerManager;
    }

    public void injectMediaPlayerProvider(MediaPlayerActionProvider provider) {
        provider.mediaPlayerHelper = playerManager;
        provider.config = config;
        provider.guiManager = guiManager;
    }

    public void injectProfileListProvider(ProfileListActionProvider provider) {
        provider.profileRepository = profiles;
        provider.settingsRepository = settings;
        provider.portalManager = portalManager;
        provider.config = config;
        provider.guiManager = guiManager;
    }
}
