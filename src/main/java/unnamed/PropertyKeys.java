package unnamed;

public final class PropertyKeys {
    private PropertyKeys() {
    }

    public static String join(String prefix, int index, String suffix) {
        return prefix + index + suffix;
    }
}
