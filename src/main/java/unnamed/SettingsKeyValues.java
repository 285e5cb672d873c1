package unnamed;

/**
 * The bodies of StorageSettings' typed getters and setters: one column of one settings row,
 * through the settings DAO. A value written is read back into the repository's row, so its getters
 * read what was written.
 */
public final class SettingsKeyValues {
    private SettingsKeyValues() {
    }

    public static void putInt(StorageSettings settings, long id, String key, int value) {
        settings.getStore().putSetting(id, key, value);
        settings.setPreferences(settings.getStore().get());
    }

    public static void putString(StorageSettings settings, long id, String key, String value) {
        settings.getStore().putSetting(id, key, value);
        settings.setPreferences(settings.getStore().get());
    }

    public static void putBoolean(StorageSettings settings, long id, String key, boolean value) {
        settings.getStore().putSetting(id, key, value);
        settings.setPreferences(settings.getStore().get());
    }

    public static Boolean getBoolean(StorageSettings settings, long id, String key) {
        return settings.getStore().getBooleanSetting(id, key);
    }

    public static Integer getInt(StorageSettings settings, long id, String key) {
        return settings.getStore().getIntegerSetting(id, key);
    }

    public static String getString(StorageSettings settings, long id, String key) {
        return settings.getStore().getStringSetting(id, key);
    }
}
