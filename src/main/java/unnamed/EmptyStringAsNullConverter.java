/*
 * Converter that turns an empty string into null and returns any other string unchanged.
 */
package unnamed;

public class EmptyStringAsNullConverter extends BaseConverter {

    @Override
    public Object convert(String value) throws ConversionException {
        return value.equals("") ? null : value;
    }
}
