// Stand-in for Cling's unsigned integer value (org.fourthline.cling.model.types, not served): a number read from a string.
package unnamed;

public class NumericValue {
    public final long value;

    public NumericValue(String s) throws NumberFormatException {
        this.value = Long.parseLong(s.trim());
    }
}
