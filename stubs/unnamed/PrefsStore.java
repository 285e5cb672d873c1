package unnamed;

/**
 * Stand-in for an ad SDK's preferences reader (not served): the stored long under a key.
 */
public interface PrefsStore {
    long getLong(String key, long defaultValue);
}
