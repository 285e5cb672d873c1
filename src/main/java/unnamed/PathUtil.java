package unnamed;

/** Path and string helpers. */
public final class PathUtil {
    private PathUtil() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
