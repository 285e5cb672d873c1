// Stand-in for Cling's typed header base (org.fourthline.cling, not served): a header holding a parsed value.
package unnamed;

public abstract class TypedHeader<T> {
    public T value;

    public abstract String getHeaderString();

    public abstract void setHeaderString(String str) throws HeaderParseException;
}
