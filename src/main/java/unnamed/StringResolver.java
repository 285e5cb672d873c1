package unnamed;

/**
 * Gives the text of a string resource.
 */
public interface StringResolver {
    String getString(int resId);
}
