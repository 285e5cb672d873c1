package unnamed;

import android.content.Intent;

import androidx.preference.Preference;

import com.telvovia.stbemu.activities.UpdatesInfoActivity;
import com.telvovia.stbemu.prefs.fragments.UpdateSettingsFragment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The end of an update check started from the check button: kind 0 gets the update offered, names
 * it on the button and opens the list of updates; kind 1 gets the error and shows it on the button.
 * Both refresh the check times.
 */
public final class UpdateCheckCallback implements Consumer<Object> {
    public final UpdateSettingsFragment fragment;
    public final Preference preference;
    public final int kind;

    public UpdateCheckCallback(UpdateSettingsFragment fragment, Preference preference, int kind) {
        this.fragment = fragment;
        this.preference = preference;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        fragment.refreshSummaries();
        if (kind == 0) {
            preference.setSummary(((AppUpdate) value).getVersionName());
            fragment.startActivity(new Intent(fragment.requireContext(), UpdatesInfoActivity.class));
        } else {
            Log2.error((Throwable) value);
            preference.setSummary(String.valueOf(((Throwable) value).getMessage()));
        }
    }
}
