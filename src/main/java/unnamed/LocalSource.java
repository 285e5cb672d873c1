package unnamed;

/**
 * A key/value store of settings a bridge reads and writes.
 */
public interface LocalSource {
    String getString(String key, String defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    int getInt(String key, int defaultValue);

    void putString(String key, String value);
}
