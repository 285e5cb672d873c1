package unnamed;

/**
 * Stand-in for Firebase Crashlytics' SettingsProvider (not served): the server-sent settings,
 * which this build never fetches.
 */
public interface SettingsDataProvider {
}
