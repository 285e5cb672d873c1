package unnamed;

import android.content.Context;

import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Makes the profile a new portal profile starts from: a fresh UUID, a MAG250 with the default
 * firmware, user agent and resolution, and a random MAC address in the MAG range.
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
                .httpProxyHost("")
                .applyCssPatches("")
                .build();
    }
}
