package unnamed;

/**
 * The software image the box reports: description, version and build date.
 */
public final class ImageInfo {
    public final String description;
    public final String version;
    public final String build;

    public ImageInfo(String description, String version, String build) {
        this.description = description;
        this.version = version;
        this.build = build;
    }
}
