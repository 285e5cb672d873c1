/*
 * Supplier that returns one Profile setting each time get runs, chosen by a selector number fixed
 * at construction. Selectors 0 to 27 map to individual getters. Every other value, negative or
 * above 27, falls through to isUseCustomUserAgent.
 */
package unnamed;

import java.util.function.Supplier;

public final class ConfigValueSupplier implements Supplier {
    /**
     * Not checked against any range; its only use is to pick a branch in get.
     */
    public final int selector;
    public final Profile config;

    @Override
    public final Object get() {
        Object value;
        switch(this.selector) {
        case 0:
            // Selector 17 also reads the serial number, just as 11 and 12 repeat 4 and 5. Callers
            // may use either number, so removing a repeated branch would send that selector to the
            // default.
            value = this.config.getSerialNumber();
            break;
        case 1:
            value = this.config.getLanguage();
            break;
        case 2:
            value = this.config.getVideoResolution();
            break;
        case 3:
            value = this.config.getUdpxyUrl();
            break;
        case 4:
            value = this.config.getHardwareVendor();
            break;
        case 5:
            value = this.config.getHardwareVersion();
            break;
        case 6:
            value = this.config.getId();
            break;
        case 7:
            value = this.config.getUuid();
            break;
        case 8:
            value = this.config.isUseHttpProxy();
            break;
        case 9:
            value = this.config.getHttpProxyHost();
            break;
        case 10:
            value = this.config.getHttpProxyPort();
            break;
        case 11:
            value = this.config.getHardwareVendor();
            break;
        case 12:
            value = this.config.getHardwareVersion();
            break;
        case 13:
            value = this.config.getMacAddress();
            break;
        case 14:
            value = this.config.getDeviceId();
            break;
        case 15:
            value = this.config.getDeviceId2();
            break;
        case 16:
            value = this.config.isSendDeviceId();
            break;
        case 17:
            value = this.config.getSerialNumber();
            break;
        case 18:
            value = this.config.getDeviceSignature();
            break;
        case 19:
            value = this.config.getDeviceIdSeed();
            break;
        case 20:
            value = this.config.getTimezone();
            break;
        case 21:
            value = this.config.getMacSeedNetInterface();
            break;
        case 22:
            value = this.config.isAllowEmulatorUserAgentInfo();
            break;
        case 23:
            value = this.config.getFirmwareImageVersion();
            break;
        case 24:
            value = this.config.getFirmwareImageDate();
            break;
        case 25:
            value = this.config.getFirmwareImageDescription();
            break;
        case 26:
            value = this.config.getUserAgent();
            break;
        case 27:
            value = this.config.getCustomUserAgent();
            break;
        // Covers 28 and any unlisted value, so a mistyped selector returns isUseCustomUserAgent's
        // result instead of failing.
        default:
            value = this.config.isUseCustomUserAgent();
        }

        return value;
    }

    public ConfigValueSupplier(Profile config, int selector) {
        this.selector = selector;
        // The switch has only a default branch, so the profile is stored the same way for every
        // selector.
        switch(selector) {
        default:
            this.config = config;
        }
    }
}
