package unnamed;

import java.util.regex.Pattern;

/**
 * A line of the box's language list (assets mag/languages_utf8.txt): the language code, then its
 * name.
 */
public final class PatternHolder {
    public static final Pattern PATTERN = Pattern.compile("^(\\S+)\\s+(.+)$");

    private PatternHolder() {
    }
}
