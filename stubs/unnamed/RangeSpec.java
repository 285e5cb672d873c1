// Stand-in for Cling's range value (org.fourthline.cling, not served): "unit=value", the value maybe quoted.
package unnamed;

public class RangeSpec {
    public String unit;
    public boolean quoted;
    public String value;

    /** Reads what RangeHeader writes: an optional "unit=" before the value, which may stand in quotes. */
    public static RangeSpec parse(String str) throws ConversionException {
        RangeSpec range = new RangeSpec();
        String rest = str.trim();
        int eq = rest.indexOf('=');
        if (eq >= 0) {
            range.unit = rest.substring(0, eq).trim();
            rest = rest.substring(eq + 1).trim();
        }
        if (rest.length() >= 2 && rest.startsWith("\"") && rest.endsWith("\"")) {
            range.quoted = true;
            rest = rest.substring(1, rest.length() - 1);
        }
        if (rest.isEmpty()) {
            throw new ConversionException("Can't parse range: " + str);
        }
        range.value = rest;
        return range;
    }
}
