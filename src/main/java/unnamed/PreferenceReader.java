/*
 * Abstract source of boolean and string settings by key, each read given a default.
 */
package unnamed;

public abstract class PreferenceReader {
    public abstract boolean getBoolean(String key, boolean defaultValue);

    public abstract String getString(String key, String defaultValue);
}
