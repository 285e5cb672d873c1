/*
 * Supplies the settings held by the SettingsFlags companion instance each time get is called.
 */
package unnamed;

public final class SettingsProvider4 implements ValueProvider {
    public static final SettingsProvider4 instance = new SettingsProvider4();

    @Override
    public final Object get() {
        ConfigSection section = ConfigHolder.section;
        return SettingsFlags.COMPANION.getInstance().getSettings();
    }
}
