package unnamed;

/**
 * The emulated box as the profile describes it: model, firmware image, API versions.
 */
public class StbDevice {
    public final LocalSource profile;

    public StbDevice(LocalSource profile) {
        this.profile = profile;
    }

    public DeviceModel getModel() {
        return DeviceModel.fromId(profile.getString("stb_model", ""));
    }

    public ImageInfo getImageInfo() {
        return new ImageInfo(profile.getString("firmware_image_description", ""),
                profile.getString("firmware_image_version", ""), profile.getString("firmware_image_date", ""));
    }

    public VersionInfo getVersionInfo() {
        return new VersionInfo(profile.getString("firmware_js_api_ver", ""),
                profile.getString("firmware_stb_api_ver", ""), profile.getString("firmware_player_engine_ver", ""));
    }
}
