// Stand-in for Cling's datatype base (org.fourthline.cling.model.types, not served): turns a string into a value.
package unnamed;

public abstract class BaseConverter {
    public abstract Object convert(String value);
}
