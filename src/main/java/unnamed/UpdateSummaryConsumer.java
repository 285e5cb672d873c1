/*
 * A Consumer that sets a preference's summary to the last update check time, followed by a second
 * part that is either a formatted calendar date or a next-start message. The fragment, calendar
 * and timestamp are captured at construction and read again on each accept.
 */
package unnamed;

import android.text.format.DateFormat;

import androidx.preference.Preference;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.prefs.fragments.UpdateSettingsFragment;

import java.util.function.Consumer;

import java.util.Calendar;

public final class UpdateSummaryConsumer implements Consumer {
    public final UpdateSettingsFragment fragment;
    public final Calendar calendar;
    public final long timestamp;

    public UpdateSummaryConsumer(final UpdateSettingsFragment fragment, final Calendar calendar, final long timestamp) {
        this.fragment = fragment;
        this.calendar = calendar;
        this.timestamp = timestamp;
    }

    @Override
    public final void accept(final Object o) {
        final UpdateSettingsFragment fragment = this.fragment;
        final Calendar calendar = this.calendar;
        final long timestamp = this.timestamp;
        // The argument must be a Preference; any other type throws ClassCastException.
        final Preference preference = (Preference)o;
        String s;
        // When the fragment's lastCheckClock reports active, the second part is the calendar's
        // date; otherwise it is the localized next-start text.
        if (fragment.lastCheckClock.isActive()) {
            s = DateFormat.format("dd-MM-yyyy HH:mm:ss z", calendar).toString();
        }
        else {
            s = fragment.getString(R.string.app_update_on_next_start_text);
        }
        // The summary resource is a format pattern with two slots. The first gets the timestamp,
        // read as milliseconds since the epoch and shown as two-digit day, month, four-digit year,
        // 24-hour time and zone; the second gets the part chosen above.
        preference.setSummary(String.format(fragment.getString(R.string.last_update_check_time_summary), DateFormat.format("dd-MM-yyyy HH:mm:ss z", timestamp), s));
    }
}
