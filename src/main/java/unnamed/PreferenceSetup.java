package unnamed;

import androidx.preference.Preference;

import com.telvovia.stbemu.prefs.fragments.MagPreferencesFragment;

import java.util.function.Consumer;

/**
 * Sets up a preference of the profile screen: kind 0 the internal portal install/remove button,
 * kind 1 the portal URL and kind 3 the MAC address (their value as summary), kind 2 the device id
 * reset button, kind 4 a preference key and kind 5 a split "key/..." pair whose preference shows
 * its value as summary.
 */
public final class PreferenceSetup implements Consumer<Object>, Preference.OnPreferenceClickListener {
    public final MagPreferencesFragment fragment;
    public final int kind;

    public PreferenceSetup(MagPreferencesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        switch (kind) {
            case 0:
                fragment.updateInstallButton((Preference) item);
                break;
            case 1:
            case 3: {
                Preference pref = (Preference) item;
                pref.setSummary(fragment.prefs.getString(pref.getKey(), ""));
                break;
            }
            case 2:
                ((Preference) item).setOnPreferenceClickListener(this);
                break;
            case 4:
                showValue((String) item);
                break;
            case 5:
                showValue(((String[]) item)[0]);
                break;
            default:
                break;
        }
    }

    void showValue(String key) {
        Preference pref = fragment.findPreference(key);
        if (pref != null) {
            pref.setSummary(fragment.prefs.getString(key, ""));
        }
    }

    /** The reset button: the seed is cleared and the ids are derived again. */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        fragment.prefs.putString("device_id_seed", "");
        fragment.updateDeviceIds("");
        return true;
    }
}
