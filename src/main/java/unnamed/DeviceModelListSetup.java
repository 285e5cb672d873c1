package unnamed;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.telvovia.stbemu.prefs.fragments.MagPreferencesFragment;

import java.util.List;
import java.util.function.Consumer;

/**
 * Fills the box model list and selects the profile's model; choosing a model fills the firmware
 * list (and from it the user agents and resolutions) for that model.
 */
public final class DeviceModelListSetup implements Consumer<ListPreference>, Preference.OnPreferenceChangeListener {
    public final MagPreferencesFragment fragment;
    public final List<String> entryValues;
    public final List<String> entries;

    public DeviceModelListSetup(MagPreferencesFragment fragment, List<String> entryValues, List<String> entries) {
        this.fragment = fragment;
        this.entryValues = entryValues;
        this.entries = entries;
    }

    @Override
    public void accept(ListPreference pref) {
        pref.setEntryValues(entryValues.toArray(new CharSequence[0]));
        pref.setEntries(entries.toArray(new CharSequence[0]));
        pref.setValue(fragment.profile.getStbModel());
        pref.setOnPreferenceChangeListener(this);
        fragment.updateFirmwareList(DeviceModel.fromId(fragment.profile.getStbModel()));
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        return fragment.updateFirmwareList(DeviceModel.fromId((String) newValue));
    }
}
