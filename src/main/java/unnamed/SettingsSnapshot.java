package unnamed;

/**
 * The app-wide settings and the profile in use, written together as JSON for the portal.
 */
public final class SettingsSnapshot {
    public final StorageSettings settings;
    public final Profile profile;

    public SettingsSnapshot(StorageSettings settings, Profile profile) {
        this.settings = settings;
        this.profile = profile;
    }
}
