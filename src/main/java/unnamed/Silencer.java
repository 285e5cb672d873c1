package unnamed;

/** Builds messages from a text and a value. */
public final class Silencer {
    private Silencer() {
    }

    public static String get(String text, Object value) {
        return text + value;
    }
}
