package unnamed;

/**
 * Stand-in for a library's writer of player config messages (not in this build): it stores the
 * message a builder holds and tells the callback.
 */
public abstract class SettingsWriter {
    public static final Tag TAG = new Tag("SettingsWriter");

    /** Stores the builder's message; the callback is the one the caller is told through. */
    public abstract void write(PlayerConfig.Builder builder, Object callback);
}
