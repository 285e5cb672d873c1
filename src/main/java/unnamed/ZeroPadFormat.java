package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats a number with a decimal pattern: "00000000" pads 1 to "00000001", and "/media/USB-"
 * gives "/media/USB-1".
 */
public final class ZeroPadFormat {
    private ZeroPadFormat() {
    }

    public static String format(String pattern, int number) {
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ROOT)).format(number);
    }
}
