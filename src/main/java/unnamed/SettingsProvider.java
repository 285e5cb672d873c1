package unnamed;

/**
 * Gives the settings of the profile in use.
 */
public interface SettingsProvider {
    ProfileSettings getProfileSettings();
}
