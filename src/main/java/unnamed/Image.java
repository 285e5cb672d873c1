package unnamed;

/**
 * The software image a firmware reports: version, build date, description and sizes.
 */
@lombok.Value
@lombok.Builder
public class Image {
    String version;
    String date;
    String description;
    int size;
    int kernelSize;
}
