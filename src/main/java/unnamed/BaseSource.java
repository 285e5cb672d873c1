package unnamed;

/**
 * The base of a named source: keeps the values its subclass passes up (UriSource).
 */
public class BaseSource {

    public final String source;
    public final Object data;
    public final boolean flag;
    public final int count;

    public BaseSource(final String source, final Object data, final boolean flag, final int count) {
        this.source = source;
        this.data = data;
        this.flag = flag;
        this.count = count;
    }
}
