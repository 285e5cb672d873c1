/*
 * Holds a settings URI and two flags, and creates typed config flags bound to it; each create call
 * returns a new flag object that is given this config.
 */
package unnamed;

import android.net.Uri;

public final class UriConfig {

    public final Uri uri;
    public final boolean enabled;
    public final boolean de;

    public ConfigFlag createLongSetting(String name, long defaultVal) {
        return new LongConfigFlag(this, name, defaultVal);
    }

    public ConfigFlag createBooleanSetting(String name, boolean defaultVal) {
        return new BooleanConfigFlag(this, name, defaultVal);
    }

    // The name is not stored.
    public UriConfig(String uriName, Uri uri, boolean requiresDe, boolean de) {
        this.uri = uri;
        // The requiresDe argument is stored as enabled.
        this.enabled = requiresDe;
        this.de = de;
    }

    public UriConfig copyWithoutKey() {
        // Keeps uri and enabled but always sets de to true.
        return new UriConfig(null, uri, enabled, true);
    }
}
