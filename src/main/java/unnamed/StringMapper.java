package unnamed;

import java.util.function.Function;

/**
 * The step the signature check applies to each StringTable token. The tokens are the app's hidden
 * text; their decoding is not reproduced here, so a token passes unchanged and the check fails
 * closed.
 */
public final class StringMapper {
    public static final Function<StringBuilder, StringBuilder> TRANSFORM = Function.identity();

    private StringMapper() {
    }
}
