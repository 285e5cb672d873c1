package unnamed;

/** StringBuilder helpers. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
