package unnamed;

/**
 * Something that gives its content; ValueMapper (kind 25) maps it to that content.
 */
public interface ContentSource {
    Object content();
}
