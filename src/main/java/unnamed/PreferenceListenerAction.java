/*
 * Consumer applied to a PreferenceScreen. It detaches the owning settings fragment from the
 * listener collection of the screen's data store when kind is 0, and attaches it for any other
 * kind. Only stores that are ListenerHolder instances are touched; with any other store the call
 * has no effect.
 */
package unnamed;

import androidx.preference.PreferenceDataStore;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import java.util.function.Consumer;

import java.util.Objects;

public final class PreferenceListenerAction implements Consumer {
    /**
     * Only 0 removes; every other value, negatives included, adds.
     */
    public final int kind;
    public final SettingsPreferenceFragment owner;

    @Override
    public final void accept(Object target) {
        switch (this.kind) {
            case 0: {
                // Unregister the fragment from the screen's preference store
                SettingsPreferenceFragment frag = this.owner;
                Preference pref = (PreferenceScreen) target;
                // A null owner fails here, before the store is touched.
                Objects.requireNonNull(frag);
                // May be null; instanceof is false for null, so no change is made.
                PreferenceDataStore store = pref.getPreferenceDataStore();
                // A store that is not a ListenerHolder gets no change at all.
                if (store instanceof ListenerHolder) {
                    ((ListenerHolder) store).listeners.remove(frag);
                }
                return;
            }
            default: {
                // Register the fragment with the screen's preference store
                SettingsPreferenceFragment frag = this.owner;
                Preference pref = (PreferenceScreen) target;
                Objects.requireNonNull(frag);
                PreferenceDataStore store = pref.getPreferenceDataStore();
                if (store instanceof ListenerHolder) {
                    ((ListenerHolder) store).listeners.add(frag);
                }
                return;
            }
        }
    }

    public PreferenceListenerAction(SettingsPreferenceFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
