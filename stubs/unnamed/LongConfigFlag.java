package unnamed;

import android.util.Log;

/**
 * Stand-in for the long Phenotype flag of play-services (not served): a stored long, or a string
 * holding one.
 */
public final class LongConfigFlag extends ConfigFlag {

    public LongConfigFlag(UriConfig config, String name, long defaultValue) {
        super(config, name, defaultValue);
    }

    @Override
    public Object convert(Object value) {
        if (value instanceof Long) {
            return value;
        }
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                // logged below
            }
        }
        Log.e("PhenotypeFlag", "Invalid long value for " + getName() + ": " + value);
        return null;
    }
}
