package unnamed;

/**
 * A system setting's value under its key.
 */
@lombok.Value
public class SettingsEntry {
    SettingKey key;
    String value;
}
