package unnamed;

import java.util.regex.Pattern;

public class CombiningMarks
{
    public static final int DEFAULT_FLAGS;

    static {
        // The pattern is compiled at class load, so bad syntax would surface as
        // ExceptionInInitializerError.
        DEFAULT_FLAGS = 0;
        // The compiled pattern is not kept.
        Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
    }
}
