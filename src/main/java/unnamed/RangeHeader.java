/*
 * Converts a RangeSpec to and from header text: the unit and "=" when a unit is present, then the
 * value, wrapped in double quotes when marked quoted.
 */
package unnamed;

public class RangeHeader extends TypedHeader<RangeSpec> {
    @Override
    public String getHeaderString() {
        RangeSpec range = this.value;
        return (range.unit != null ? range.unit + "=" : "") + (range.quoted ? StringBuilderJoiner.finish(new StringBuilder("\""), range.value, "\"") : range.value);
    }

    @Override
    public void setHeaderString(String str) throws HeaderParseException {
        try {
            this.value = RangeSpec.parse(str);
        } catch (ConversionException e) {
            // A parse failure becomes a HeaderParseException that carries the conversion message.
            throw new HeaderParseException("Invalid Range Header: " + e.getMessage());
        }
    }
}
