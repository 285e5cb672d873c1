package unnamed;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String appendEnd(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
