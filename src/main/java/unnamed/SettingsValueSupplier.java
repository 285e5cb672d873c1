/*
 * Supplies one device-settings value from a shared DeviceConfig, with kind picking which value.
 * The config is read at call time, so each get reflects the current settings. Most kinds return
 * strings, kinds 3 and 4 return JSON text from JsonHelper.toJson, and kind 8 returns a map.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;
import java.util.function.Supplier;

import java.util.HashMap;
import java.util.Map;

public final class SettingsValueSupplier implements Supplier {
    public final int kind;
    public final DeviceConfig config;

    public SettingsValueSupplier(DeviceConfig config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Boolean.toString(this.config.deviceInfo.isUdpxyEnabled());
            case 1: {
                DeviceConfig deviceConfig = this.config;
                // An internal portal reports an empty string instead of its URL.
                return deviceConfig.deviceInfo.isInternalPortal() ? "" : deviceConfig.deviceInfo.getPortalUrl();
            }
            case 2:
                return this.config.buildInfo.getDetails().value;
            case 3: {
                RemoteControl2 accessSettings = this.config.pathProvider.getRemoteControl();
                return JsonHelper.toJson(new RemoteControl2(accessSettings.isEnabled(), accessSettings.getDeviceName(), accessSettings.getPassword()), "{}");
            }
            case 4: {
                DeviceConfig deviceConfig = this.config;
                return JsonHelper.toJson(new SettingsSnapshot(deviceConfig.settingsProvider, deviceConfig.deviceInfo), "{}");
            }
            case 5: {
                final String timezone = this.config.deviceInfo.getTimezone();
                // Finds the first timezone-list entry that FilterPredicate2 accepts for the
                // current timezone and maps it through TIMEZONE_KEY. When no entry matches, the
                // result is "plus_02_00_13".
                return DeviceConfig.timezoneList.stream().filter(new FilterPredicate2(timezone, 5)).map(SettingsMapper.TIMEZONE_KEY).findFirst().orElse("plus_02_00_13");
            }
            case 6: {
                String displayResolution = this.config.deviceInfo.getDisplayResolution();
                // tvsystem_res passes through as is. Otherwise only the text before the first x is
                // kept: "1920x1080" gives "1920", and a value with no x is returned whole.
                return "tvsystem_res".equals(displayResolution) ? displayResolution : displayResolution.split("x")[0];
            }
            case 7:
                // A map step that yields null ends the chain, so a missing Wi-Fi service or any
                // null intermediate leads to DefaultSuppliers.FALLBACK.
                return Optional.ofNullable(
                        this.config.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE))
                        .map(ValueMapper.WIFI_MANAGER_CAST)
                        .map(SettingsMapper.CONNECTION_INFO)
                        .map(SettingsMapper.IP_ADDRESS)
                        .map(FirmwareMapper.IPV4_FORMAT)
                        .orElseGet(DefaultSuppliers.FALLBACK);
            case 8: {
                DeviceConfig deviceConfig = this.config;
                HashMap hashMap = new HashMap();
                // Indexes the resolvers by key; when two resolvers share a key, the later one
                // replaces the earlier.
                for (ValueResolver resolver : deviceConfig.valueResolvers.get().getResolvers()) {
                    hashMap.put(resolver.getKey(), resolver);
                }
                return hashMap;
            }
            case 9: {
                String videoResolution = this.config.deviceInfo.getVideoResolution();
                Map<String, String> defaultMap = ResolutionLabels.shortLabels;
                // A resolution that is missing from shortLabels reports "Auto".
                return defaultMap.get(videoResolution) == null ? "Auto" : defaultMap.get(videoResolution);
            }
            // Every kind above 9 repeats kind 6's display-width logic.
            default: {
                String displayResolution = this.config.deviceInfo.getDisplayResolution();
                return "tvsystem_res".equals(displayResolution) ? displayResolution : displayResolution.split("x")[0];
            }
        }
    }
}
