/*
 * Formats a timestamp, treated as milliseconds, as a date string. A given SimpleDateFormat is used
 * as is. Otherwise only month and day are shown when the year equals the current year, and year,
 * month and day when it differs. On API 24 and up, both shapes come from CalendarUtils skeleton
 * formats. Below that, a MEDIUM date format for the locale is used in CalendarUtils' time zone,
 * with the year stripped from its pattern for the month-day case.
 */
package unnamed;

import android.os.Build;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public class DateFormatter {

    public static String formatDate(long time) {
        return formatDate(time, null);
    }

    public static String formatDate(long unixSecs, SimpleDateFormat targetFormat) {
        final Calendar currentTime = CalendarUtils.getTodayCalendar();
        final Calendar targetTime = CalendarUtils.getUtcCalendar();
        targetTime.setTimeInMillis(unixSecs);
        if (targetFormat != null) {
            return targetFormat.format(new Date(unixSecs));
        } else {
            // Only the year fields are compared, so any timestamp in the current year is shown
            // without a year.
            if (currentTime.get(Calendar.YEAR) == targetTime.get(Calendar.YEAR)) {
                return formatMonthDay(unixSecs, Locale.getDefault());
            } else {
                return formatYearMonthDay(unixSecs, Locale.getDefault());
            }
        }
    }

    public static String formatMonthDay(long unixSecs, Locale locale) {
        if (Build.VERSION.SDK_INT >= 24) {
            return CalendarUtils.getSkeletonFormat("MMMd", locale).format(new Date(unixSecs));
        } else {
            // Build a month-day pattern by removing the year from the medium date pattern.
            AtomicReference<DateTimeConfig> dateTimeConfigReference = CalendarUtils.timeSourceRef;
            // The cast requires the locale's date instance to be a SimpleDateFormat, because
            // toPattern and applyPattern are needed below.
            SimpleDateFormat format = (SimpleDateFormat) DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
            format.setTimeZone(CalendarUtils.getTimeZone());
            SimpleDateFormat monthDayFormat = format;
            String pattern = monthDayFormat.toPattern();
            // Remove year component
            String yearTerms = "yY";
            // A result below the pattern length means a year letter was found when scanning
            // forward from the start.
            int index = CalendarUtils.findCharIndex(pattern, yearTerms, 1, 0);
            if (index < pattern.length()) {
                String dayTerms = "EMd";
                // Searches forward from the year for the next weekday, month or day letter. If one
                // follows, a comma is added to the set, so the backward search also stops at a
                // comma.
                int dayIndex = CalendarUtils.findCharIndex(pattern, dayTerms, 1, index);
                if (dayIndex < pattern.length()) {
                    dayTerms = "EMd,";
                }
                int startIndex = CalendarUtils.findCharIndex(pattern, dayTerms, -1, index);
                // The text between the last such letter before the year and the next one after it
                // becomes a single space. The result is then trimmed.
                pattern = pattern.replace(pattern.substring(startIndex + 1, dayIndex), " ").trim();
            }
            monthDayFormat.applyPattern(pattern);
            return monthDayFormat.format(new Date(unixSecs));
        }
    }

    public static String formatYearMonthDay(long unixSecs, Locale locale) {
        if (Build.VERSION.SDK_INT >= 24) {
            return CalendarUtils.getSkeletonFormat("yMMMd", locale).format(new Date(unixSecs));
        } else {
            AtomicReference<DateTimeConfig> dateTimeConfigReference = CalendarUtils.timeSourceRef;
            DateFormat yearMonthDayFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
            yearMonthDayFormat.setTimeZone(CalendarUtils.getTimeZone());
            return yearMonthDayFormat.format(new Date(unixSecs));
        }
    }

}
