package unnamed;

/**
 * URIs of the box's files.
 */
public final class UriUtils {
    private UriUtils() {
    }

    /** An absolute path as a file URI. */
    public static String toFilePath(String path) {
        return "file://" + path;
    }
}
