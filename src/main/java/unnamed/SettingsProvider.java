package unnamed;

/**
 * The app's settings row and the profile it makes active, for the screens, the web view and the
 * players. Both are read through the settings repository at each call, so a profile chosen here
 * is the one the portal then loads.
 */
public class SettingsProvider {
    public final StorageSettings settings;

    public SettingsProvider(StorageSettings settings) {
        this.settings = settings;
    }

    /**
     * The settings row (a Settings2).
     */
    public AppPreferences getSettings() {
        return settings.getPreferences();
    }

    /**
     * The profile the settings row names, or null when it names none.
     */
    public Profile getActiveProfile() {
        return settings.getStore().getActiveProfile();
    }

    public Profile getProfile() {
        return getActiveProfile();
    }

    public ProfileSettings getProfileSettings() {
        return getActiveProfile();
    }

    public void setProfileId(long profileId) {
        settings.setProfileId(profileId);
    }
}
