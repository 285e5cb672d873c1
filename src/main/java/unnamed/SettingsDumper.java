package unnamed;

/**
 * The table behind SettingsDao.
 */
public final class SettingsDumper {
    private SettingsDumper() {
    }

    public static String describe(SettingsDao dao) {
        return "settings";
    }
}
