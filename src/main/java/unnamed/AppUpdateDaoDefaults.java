package unnamed;

/**
 * The table behind AppUpdateDao.
 */
public final class AppUpdateDaoDefaults {
    private AppUpdateDaoDefaults() {
    }

    public static String getTableName(AppUpdateDao dao) {
        return "app_updates";
    }
}
