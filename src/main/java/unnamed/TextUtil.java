package unnamed;

/** String helpers. */
public final class TextUtil {
    private TextUtil() {
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
