/*
 * Holds an inclusive range with a step. The constructor swaps bounds given in the wrong order and
 * logs a warning.
 */
package unnamed;

import java.util.logging.Logger;

/**
 * Inclusive numeric range with a step; bounds given in the wrong order are swapped.
 */
public class ValueRange {

    public static final Logger logger = Logger.getLogger(ValueRange.class.getName());

    public final long minimum;
    public final long maximum;
    public final long step;


    public ValueRange(final long minimum, final long maximum, final long step) {
        // For example, (10, 2, 1) logs the warning and stores minimum 2 and maximum 10; equal
        // bounds are kept as given.
        if (minimum > maximum) {
            logger.warning("UPnP specification violation, allowed value range minimum '"
                    + minimum + "' is greater than maximum '" + maximum + "', switching values.");
            this.minimum = maximum;
            this.maximum = minimum;
        } else {
            this.minimum = minimum;
            this.maximum = maximum;
        }
        this.step = step;
    }


    @Override
    public String toString() {
        // For example, (2, 10, 1) prints "Range Min: 2 Max: 10 Step: 1".
        return "Range Min: " + minimum + " Max: " + maximum + " Step: " + step;
    }
}
