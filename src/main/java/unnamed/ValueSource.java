package unnamed;

/**
 * Something that gives a value; ValueMapper (kind 24) maps it to that value.
 */
public interface ValueSource {
    Object value();
}
