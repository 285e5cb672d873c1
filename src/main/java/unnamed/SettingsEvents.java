package unnamed;

/**
 * Change notices of the settings a screen edits through its data store.
 */
public final class SettingsEvents {
    private SettingsEvents() {
    }

    /**
     * Told the key of each value the data store has just written.
     */
    public interface Listener {
        void onPreferenceChanged(String key);
    }
}
