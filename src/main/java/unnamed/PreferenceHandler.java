package unnamed;

import android.content.Intent;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

import com.telvovia.stbemu.activities.UpdatesInfoActivity;
import com.telvovia.stbemu.prefs.fragments.UpdateSettingsFragment;

import java.util.function.Consumer;

/**
 * Wires a preference of the update settings: kind 0, the last check time, opens the list of
 * updates; kind 1, the check button, checks for updates; kind 2, the root install box, checks for
 * root access when it is switched on.
 */
public final class PreferenceHandler implements Consumer<Object> {
    public final UpdateSettingsFragment fragment;
    public final int kind;

    public PreferenceHandler(UpdateSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        Preference preference = (Preference) value;
        switch (kind) {
            case 0:
                preference.setOnPreferenceClickListener(p -> {
                    fragment.startActivity(new Intent(fragment.requireContext(), UpdatesInfoActivity.class));
                    return true;
                });
                break;
            case 1:
                preference.setOnPreferenceClickListener(new UpdateListener(fragment, preference));
                break;
            default:
                preference.setOnPreferenceChangeListener(new UpdateListener(fragment, (CheckBoxPreference) preference));
                break;
        }
    }
}
