package unnamed;

/**
 * The app_update_settings table, whose single row (id 1) holds the update check settings.
 */
public interface AppUpdateSettingsDao {

    AppUpdateSettings get();

    void update(AppUpdateSettings settings);
}
