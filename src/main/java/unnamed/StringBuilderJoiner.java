package unnamed;

/**
 * Ends the builder of a generated toString with its last value and the closing text.
 */
public final class StringBuilderJoiner {
    private StringBuilderJoiner() {
    }

    public static String finish(StringBuilder builder, Object last, String end) {
        return builder.append(last).append(end).toString();
    }
}
