package unnamed;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String concat(String text, int value) {
        return text + value;
    }

    public static String format(String text, int value) {
        return text + value;
    }
}
