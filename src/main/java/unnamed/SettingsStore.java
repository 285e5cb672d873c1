package unnamed;

/**
 * A key/value store of the box's settings, as the portal's calls read and write it.
 */
public interface SettingsStore extends LocalSource {
    /** The value under the key, "" when there is none. */
    String getValue(String key);

    void putInt(String key, int value);

    void putBoolean(String key, boolean value);
}
