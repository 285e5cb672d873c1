package unnamed;

import android.content.SharedPreferences;

import androidx.preference.PreferenceDataStore;
import androidx.preference.PreferenceScreen;

import java.util.function.Consumer;

/**
 * Starts (kind 0) or stops (kind 1) the fragment listening to its screen's values: to the
 * ListenerHolder when the screen stores through one, else to the shared preferences.
 */
public final class PreferenceScreenConsumer implements Consumer<PreferenceScreen> {
    public final SettingsPreferenceFragment fragment;
    public final int kind;

    public PreferenceScreenConsumer(SettingsPreferenceFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(PreferenceScreen screen) {
        PreferenceDataStore store = screen.getPreferenceManager().getPreferenceDataStore();
        if (store instanceof ListenerHolder) {
            if (kind == 0) {
                ((ListenerHolder) store).listeners.add(fragment);
            } else {
                ((ListenerHolder) store).listeners.remove(fragment);
            }
            return;
        }
        SharedPreferences preferences = screen.getSharedPreferences();
        if (preferences == null) {
            return;
        }
        if (kind == 0) {
            preferences.registerOnSharedPreferenceChangeListener(fragment);
        } else {
            preferences.unregisterOnSharedPreferenceChangeListener(fragment);
        }
    }
}
