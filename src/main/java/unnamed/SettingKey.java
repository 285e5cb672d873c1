package unnamed;

/**
 * The key of a system setting: its section and its field.
 */
@lombok.Value
public class SettingKey {
    Section section;
    Field field;

    /** A settings section, by name. */
    @lombok.Value
    public static class Section {
        String name;
    }

    /** A field of a section: its name and the key it is stored under. */
    @lombok.Value
    public static class Field {
        String name;
        String key;
    }
}
