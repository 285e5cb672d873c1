package unnamed;

import java.util.function.Function;

/**
 * Kind 0: whether a page URL is the box's internal portal (under file:///home/web/); kind 3: a
 * storage volume's description as JSON.
 */
public final class BoundFunction implements Function<Object, Object> {
    public static final String INTERNAL_PORTAL = "file:///home/web/";

    public final SubtitleParser parser;
    public final int kind;

    public BoundFunction(SubtitleParser parser, int kind) {
        this.parser = parser;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 0) {
            return ((String) value).startsWith(INTERNAL_PORTAL);
        }
        return parser.toJsonOrString(value);
    }
}
