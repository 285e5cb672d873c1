package unnamed;

/**
 * The base of a named source: built with the values its subclass passes up (UriSource); nothing reads them back.
 */
public class BaseSource {
    public BaseSource(final String source, final Object data, final boolean flag, final int count) {
    }
}
