/*
 * Declares a configuration type with nullable timestamp and time-zone fields, plus a shared EMPTY
 * instance constructed from two nulls.
 */
package unnamed;

import java.util.TimeZone;

public class DateTimeConfig {
    public static final DateTimeConfig EMPTY = new DateTimeConfig(null, null);
    public final Long timestamp = null;
    public final TimeZone timeZone = null;

    public DateTimeConfig(Long timestamp, TimeZone timeZone) {}
}
