package unnamed;

import java.util.ArrayList;

/**
 * The system settings by key; read gives a setting's value, or the default when none is held.
 */
public final class SettingsRegistry {
    public static final ArrayList<SettingsEntry> ENTRIES = new ArrayList<>();

    private SettingsRegistry() {
    }

    public static String read(SettingKey key, String defaultValue) {
        for (SettingsEntry entry : ENTRIES) {
            if (entry.getKey().equals(key)) {
                return entry.getValue();
            }
        }
        return defaultValue;
    }
}
