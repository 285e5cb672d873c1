/*
 * Accessors describing one command: id, aliases, hidden and enabled flags, description, options,
 * policy, type, name.
 */
package unnamed;

public interface CommandEntry {
    int getId();

    String[] getAliases();

    boolean isHidden();

    boolean isEnabled();

    String getDescription();

    Compatibility getOptions();

    StereoMode getPolicy();

    TrackType getType();

    String name();
}
