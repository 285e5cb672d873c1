package unnamed;

import org.json.JSONObject;

/**
 * Stand-in for Firebase Crashlytics' settings JSON transform (not served): makes the settings from
 * the server's JSON, with the clock their expiry is counted from.
 */
public interface ConfigParser {
    SettingsData parseConfig(Clock clock, JSONObject json);
}
