package unnamed;

/**
 * The stores of the emulated box for the profile in use: the profile itself, and in portal_data
 * the portal's environment variables (falling back to the profile's columns), system settings,
 * user data (SaveUserData), configuration (WriteCFG) and device settings.
 */
public class StbSettings extends SettingsProvider implements LocalFileHost {
    public final ProfileStore profile;
    public final PortalDataStore environment;
    public final PortalDataStore system;
    public final PortalDataStore userData;
    public final PortalDataStore configData;
    public final PortalDataStore deviceSettings;

    public StbSettings(StorageSettings settings, ProfileRepository<?> profiles, ItemDao portalData) {
        super(settings);
        this.profile = new ProfileStore(profiles, settings::getProfileId);
        this.environment = new PortalDataStore(portalData, settings::getProfileId, "env", profile);
        this.system = new PortalDataStore(portalData, settings::getProfileId, "system", null);
        this.userData = new PortalDataStore(portalData, settings::getProfileId, "user_data", null);
        this.configData = new PortalDataStore(portalData, settings::getProfileId, "cfg", null);
        this.deviceSettings = new PortalDataStore(portalData, settings::getProfileId, "device", null);
    }

    public SettingsStore userData() {
        return userData;
    }

    public SettingsStore configData() {
        return configData;
    }

    public SettingsStore deviceSettings() {
        return deviceSettings;
    }

    @Override
    public LocalSource getPrimarySource() {
        return profile;
    }

    @Override
    public LocalSource getSecondarySource() {
        return environment;
    }

    @Override
    public LocalSource getTertiarySource() {
        return system;
    }

    @Override
    public LocalSource getQuaternarySource() {
        return deviceSettings;
    }
}
