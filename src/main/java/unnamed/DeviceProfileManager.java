package unnamed;

import android.content.Context;

import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Makes the profile a new portal profile starts from: a fresh UUID, a MAG250 with the default
 * firmware, user agent and resolution, a random MAC address in the MAG range, and no stream
 * protocol override (empty: the players keep the URL's).
 */
public final class DeviceProfileManager {
    private DeviceProfileManager() {
    }

    public static Profile createDefaultProfile(Context context, String name) {
        return defaultProfile(context, name);
    }

    /**
     * A null name gives the model's name.
     */
    public static Profile defaultProfile(Context context, String name) {
        Random random = new Random();
        String mac = String.format(Locale.ROOT, "00:1A:79:%02X:%02X:%02X", random.nextInt(256), random.nextInt(256), random.nextInt(256));
        return Profile.builder()
                .uuid(UUID.randomUUID().toString())
                .name(name != null ? name : DeviceModel.MAG250.getName())
                .stbModel(DeviceModel.MAG250.getId())
                .portalUrl("")
                .displayResolution("tvsystem_res")
                .videoResolution("1080p")
                .macAddress(mac)
                .serialNumber("")
                .userAgent("default")
                .language(Locale.getDefault().getLanguage())
                .useMacBasedDeviceId(true)
                .sendDeviceId(true)
                .timezone(TimeZone.getDefault().getID())
                .firmware("generic")
                .mediaPlayer("exo")
                .overwriteStreamProtocol("")
                .httpProxyHost("")
                .applyCssPatches("")
                .build();
    }

    /** The ids a profile shows a portal: the device id, and the id2 and signature the portal set. */
    public static final class DeviceIdInfo {
        public final String deviceId;
        public final String deviceId2;
        public final String signature;

        public DeviceIdInfo(String deviceId, String deviceId2, String signature) {
            this.deviceId = deviceId;
            this.deviceId2 = deviceId2;
            this.signature = signature;
        }
    }

    /**
     * Mode 1 derives the device id from the profile's MAC address, mode 0 from the Android id of
     * this device.
     */
    public static DeviceIdInfo getDeviceIdInfo(Context context, Profile profile, int mode) {
        String seed = mode == 1 ? profile.getMacAddress()
                : android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        return computeDeviceIdInfo(context, profile, mode, seed != null ? seed : profile.getUuid());
    }

    /** The device id is the upper-case SHA-256 of the seed; id2 and signature stay the profile's. */
    public static DeviceIdInfo computeDeviceIdInfo(Context context, Profile profile, int mode, String seed) {
        String deviceId = StringBuilders.hash(seed).toUpperCase(Locale.ROOT);
        return new DeviceIdInfo(deviceId, profile.getDeviceId2() != null ? profile.getDeviceId2() : "",
                profile.getDeviceSignature() != null ? profile.getDeviceSignature() : "");
    }
}
