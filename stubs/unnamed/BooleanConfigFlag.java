package unnamed;

import android.util.Log;

import java.util.regex.Pattern;

/**
 * Stand-in for the boolean Phenotype flag of play-services (not served): a stored boolean, or a
 * string such as "true", "1", "yes" or "false", "0", "no".
 */
public final class BooleanConfigFlag extends ConfigFlag {

    private static final Pattern TRUE = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);

    private static final Pattern FALSE = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);

    public BooleanConfigFlag(UriConfig config, String name, boolean defaultValue) {
        super(config, name, defaultValue);
    }

    @Override
    public Object convert(Object value) {
        if (value instanceof Boolean) {
            return value;
        }
        if (value instanceof String) {
            if (TRUE.matcher((String) value).matches()) {
                return true;
            }
            if (FALSE.matcher((String) value).matches()) {
                return false;
            }
        }
        Log.e("PhenotypeFlag", "Invalid boolean value for " + getName() + ": " + value);
        return null;
    }
}
