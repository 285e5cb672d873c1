package unnamed;

/**
 * The app's identity: its package, version and build flavour.
 */
public final class AppConfig {
    public final String applicationId;
    public final int versionCode;
    public final String versionName;
    public final String flavor;

    public AppConfig(String applicationId, int versionCode, String versionName, String flavor) {
        this.applicationId = applicationId;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.flavor = flavor;
    }
}
