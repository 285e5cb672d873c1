/*
 * Converts a raw string to a value chosen by type: 0 gives its first character, any other type
 * gives a NumericValue, and an empty string gives null in both cases.
 */
package unnamed;

public class ValueConverter extends BaseConverter {

    public final int type;

    public ValueConverter(int type) {
        this.type = type;
    }

    @Override
    public Object convert(String raw) {
        switch (type) {
            default:
                // empty string is null
                if (!raw.equals("")) {
                    try {
                        return new NumericValue(raw);
                    } catch (final NumberFormatException e) {
                        throw new ConversionException("Can't convert string to number or not in range: " + raw, e);
                    }
                }
                return null;

            // Only the first character is kept, so "abc" gives 'a'; a null raw throws
            // NullPointerException in either branch.
            case 0:
                // char accepts 1 character at a time only
                return raw.equals("") ? null : raw.charAt(0);
        }
    }
}
