package unnamed;

/**
 * The bodies of ProfileRepository's typed getters and setters: one column of one profile row,
 * through the profiles DAO.
 */
public final class SettingValues {
    private SettingValues() {
    }

    public static void setInt(ProfileRepository<?> repository, long id, String key, int value) {
        repository.getDao().putSetting(id, key, value);
    }

    public static void setString(ProfileRepository<?> repository, long id, String key, String value) {
        repository.getDao().putSetting(id, key, value);
    }

    public static void setBoolean(ProfileRepository<?> repository, long id, String key, boolean value) {
        repository.getDao().putSetting(id, key, value);
    }

    public static Boolean getBoolean(ProfileRepository<?> repository, long id, String key) {
        return repository.getDao().getBooleanSetting(id, key);
    }

    public static Integer getInt(ProfileRepository<?> repository, long id, String key) {
        return repository.getDao().getIntegerSetting(id, key);
    }

    public static String getString(ProfileRepository<?> repository, long id, String key) {
        return repository.getDao().getStringSetting(id, key);
    }
}
