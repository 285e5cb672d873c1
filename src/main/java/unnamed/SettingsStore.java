package unnamed;

/**
 * One settings entry with a key, value, category and default value.
 */
public interface SettingsStore
extends BaseStore {
    public String getKey();

    public String getValue();

    public String getCategory();

    public String getDefaultValue();

    public void saveEntry(String first, String second, String third);

    public void setEnabled(boolean enabled);

    public void setValue(String value);
}
